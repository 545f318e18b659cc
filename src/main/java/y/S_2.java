package y;

/**
 * A spring: how fast and how bouncy a value settles on its target.
 */
public final class S_2 implements z_2 {
    public final float dampingRatio;
    public final float stiffness;

    public S_2(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
