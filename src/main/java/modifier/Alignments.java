package modifier;

/**
 * Where a child sits in its parent, as fractions from -1 (start/top) to 1 (end/bottom); NaN for an
 * axis the alignment does not set.
 */
public final class Alignments {
    public static final class Alignment {
        public final float horizontal;
        public final float vertical;

        public Alignment(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    public static final Alignment topStart = new Alignment(-1f, -1f);
    public static final Alignment center = new Alignment(0f, 0f);
    public static final Alignment centerVertically = new Alignment(Float.NaN, 0f);
    public static final Alignment start = new Alignment(-1f, Float.NaN);
}
