package widgets;

import modifier.Modifier;
import runtime.Composer;
import runtime.OverlayHolder;

/**
 * The search field: a text field showing the query and writing what is typed back into it.
 */
public final class SearchTextField {
    private SearchTextField() {
    }

    public static void render(OverlayHolder queryState, int imeAction, boolean singleLine, Modifier modifier, Object leadingIcon,
            Object trailingIcon, Composer composer, int changed, int defaults) {
        node.UiNodeFactory.emitLeaf(composer, modifier.then("textField", queryState, imeAction, singleLine),
                String.valueOf(queryState.getValue()), null);
    }
}
