package D;

/**
 * The items of one call of a lazy list's items(...): a gives an item's key from its index in the
 * interval (null: the position is the key), c composes an item (scope, index, composer, changed).
 */
public final class l_2 {
    public final Qb.c_2 a;
    public final kotlin.jvm.functions.Function4 c;

    public l_2(Qb.c_2 key, kotlin.jvm.functions.Function4 content) {
        this.a = key;
        this.c = content;
    }
}
