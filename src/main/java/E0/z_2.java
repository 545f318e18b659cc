package E0;

/**
 * A font weight, 1 to 1000: a(other) compares two weights. r is the normal weight (400), s the
 * medium one (500), z bold (700).
 */
public final class z_2 {
    public static final z_2 r = new z_2(400);
    public static final z_2 s = new z_2(500);
    public static final z_2 z = new z_2(700);

    public final int q;

    public z_2(int weight) {
        this.q = weight;
    }

    public int a(z_2 other) {
        return Integer.compare(q, other.q);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).q == q;
    }

    @Override
    public int hashCode() {
        return q;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + q + ")";
    }
}
