package E0;

/**
 * The background work of an h_2 loader, as a coroutine body.
 */
public final class s_2 implements Qb.e_2 {
    public final h_2 loader;

    public s_2(h_2 loader, Object continuation) {
        this.loader = loader;
    }

    @Override
    public Object C(Object scope, Object continuation) {
        return loader.a();
    }
}
