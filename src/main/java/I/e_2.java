package I;

/**
 * A shape with rounded corners: radius is the corner radius in dp.
 */
public final class e_2 {
    public final float radius;

    public e_2(float radius) {
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + "dp)";
    }
}
