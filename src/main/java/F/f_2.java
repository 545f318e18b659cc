package F;

/**
 * One interval of a lazy list's items: a the index of its first item, b how many items it holds,
 * c what the items are made from (a D.l_2).
 */
public final class f_2 {
    public final int a;
    public final int b;
    public final Object c;

    public f_2(int start, int size, Object value) {
        this.a = start;
        this.b = size;
        this.c = value;
    }
}
