package c7;

/**
 * The colours of the bank screens (ARGB packed in the high bits, as d0.f_2 holds them): a text,
 * b background, c borders and dividers.
 */
public final class b_2 {
    public final long a;
    public final long b;
    public final long c;

    public b_2(long text, long background, long border) {
        this.a = text;
        this.b = background;
        this.c = border;
    }
}
