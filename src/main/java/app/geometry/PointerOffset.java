package app.geometry;

/**
 * A pointer's position (x, y in pixels), or the move between two positions. ORIGIN is no move.
 */
public final class PointerOffset {
    public static final PointerOffset ORIGIN = new PointerOffset(0f, 0f);

    public final float x;
    public final float y;

    public PointerOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointerOffset minus(PointerOffset other) {
        return new PointerOffset(x - other.x, y - other.y);
    }

    public static boolean isEqual(PointerOffset a, PointerOffset b) {
        return a.x == b.x && a.y == b.y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerOffset && isEqual(this, (PointerOffset) other);
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }
}
