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
}
