package animation;

/** An animated value of one or more float dimensions (a position, a size...). */
public final class ValueVector {
    public final float[] values;

    public ValueVector(float... values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A vector of the same size, all zero. */
    public ValueVector newVector() {
        return new ValueVector(new float[values.length]);
    }
}
