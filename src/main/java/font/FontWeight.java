/*
 * Holds a font weight that the constructor checks against 1 to 1000, and orders, compares and
 * hashes it by that number alone. Two instances of the same weight are equal and sort together.
 */
package font;

/**
 * A font weight from 1 to 1000.
 */
public final class FontWeight implements Comparable<FontWeight> {
    /** The lightest weight drawn as bold by synthesis. */
    public static final FontWeight syntheticBoldMinimum = new FontWeight(600);

    public final int weight;

    public FontWeight(int weight) {
        // Both ends are allowed, so 0 and 1001 throw but 1 and 1000 pass.
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
