package C;

/**
 * Size modifiers: c fills the parent's width, d its height, e a fraction of its width.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static Z.l_2 c(modifier.Modifier modifier) {
        return e(modifier, 1f);
    }

    public static Z.l_2 d(modifier.Modifier modifier) {
        return new Z.l_2(modifier.then("fillMaxHeight", 1f).elements);
    }

    public static Z.l_2 e(modifier.Modifier modifier, float fraction) {
        return new Z.l_2(modifier.then("fillMaxWidth", fraction).elements);
    }
}
