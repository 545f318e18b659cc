package ui.animation;

/**
 * A fade: the alpha it starts or ends at and how it animates.
 */
public final class z_2 {
    public final float alpha;
    public final y.z_2 animationSpec;

    public z_2(float alpha, y.z_2 animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }
}
