package z0;

/**
 * An annotation of a text range: a is its value (a link, an action name...).
 */
public final class d_2 {
    public final Object a;
    public final String tag;
    public final int start;
    public final int end;

    public d_2(Object item, String tag, int start, int end) {
        this.a = item;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
