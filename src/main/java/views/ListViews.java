/*
 * Composes a vertical column with one text leaf per item, each marked with whether the selected
 * collection contains it. The restart group opened first is closed by endRestart, which is given a
 * lambda holding the same items, selection and changed flags, so the runtime can compose the
 * column again later.
 */
package views;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import layout.ColumnLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;

/**
 * showItems: a column of the items' texts, those in selected marked selected.
 */
public final class ListViews {
    private ListViews() {
    }

    public static void showItems(List items, Collection selected, Composer composer, int changed) {
        composer.startRestartGroup(-1873291482);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance, () -> {
                    for (Object item : items) {
                        // String.valueOf renders a null item as "null"; selected.contains sets
                        // each leaf's "selected" mark.
                        UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("selected", selected.contains(item)),
                                String.valueOf(item), null);
                    }
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(items, selected, changed, 15));
    }
}
