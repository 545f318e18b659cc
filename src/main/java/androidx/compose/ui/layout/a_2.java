package androidx.compose.ui.layout;

/**
 * Layout modifiers: c tags the element with a layout id its parent finds it by.
 */
public final class a_2 {
    private a_2() {
    }

    public static Z.l_2 c(modifier.Modifier modifier, Object layoutId) {
        return new Z.l_2(modifier.then("layoutId", layoutId).elements);
    }
}
