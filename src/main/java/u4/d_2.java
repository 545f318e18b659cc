package u4;

/**
 * The prefetch state of a lazy layout: a the item content factory and b the layout state that
 * prefetches compose ahead with (set by I5.f_2.f).
 */
public final class d_2 {
    public Object a;
    public Object b;
}
