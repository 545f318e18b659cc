package F;

/**
 * Makes the content of a lazy layout's items: a the holder that keeps each item's saved state, b
 * gives the current item provider.
 */
public final class q_2 {
    public final W.b_2 a;
    public final kotlin.jvm.functions.Function0 b;

    public q_2(W.b_2 holder, kotlin.jvm.functions.Function0 itemProvider) {
        this.a = holder;
        this.b = itemProvider;
    }

    /**
     * The content type of the item whose key is slotId: items of the same type can reuse each
     * other's composition. The lazy lists here declare no content type (D.l_2 has a key and
     * content only), so every item has the null type and all are interchangeable.
     */
    public Object b(Object slotId) {
        return null;
    }
}
