/*
 * Composes a grid and two label-value rows through the node factory. Each function opens a restart
 * group, emits its layout with a content lambda, and closes the group with endRestart and a lambda
 * holding its arguments and changed flags, so the runtime can call it again when recomposing.
 * showGrid starts at the row holding the first visible item and emits one row layout per
 * provider.columns items up to the last item. The two state functions emit label then value, the
 * second adding a clickable modifier that hands the state to onClick.
 */
package views;

import functions.ExecuteCallback;
import kotlin.Unit;
import layout.ColumnLayout;
import layout.RowContentScope;
import layout.RowLayout;
import lazygrid.GridItemProvider;
import lazygrid.GridState;
import lazylist.ListItemScope;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;
import sectiondata.SectionState;

/**
 * Grid and state composables: showGrid composes a grid's items in rows from the first one shown,
 * showStateInRow a state's label and value in a row, showStateWithAction the same clickable.
 */
public final class ViewComponents {
    private ViewComponents() {
    }

    public static void showGrid(GridItemProvider provider, GridState state, Composer composer, int changed) {
        composer.startRestartGroup(1302394213);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance.then("lazyGrid", state), () -> {
                    // Rounds the first visible index down to the start of its row: with 3 columns
                    // and index 7, first is 7 - 1 = 6; columns must be above zero.
                    int first = state.firstVisibleItemIndex - state.firstVisibleItemIndex % provider.columns;
                    for (int rowStart = first; rowStart < provider.items.getItemCount(); rowStart += provider.columns) {
                        // Copied into a local that never changes, so the row lambda can capture it
                        // while rowStart moves on each pass.
                        int start = rowStart;
                        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically,
                                composer), EmptyModifier.instance, () -> {
                                    // The last row may be short: 10 items in 3 columns leave a
                                    // final row starting at 9, where end is min(12, 10) = 10.
                                    int end = Math.min(start + provider.columns, provider.items.getItemCount());
                                    for (int index = start; index < end; index++) {
                                        provider.items.item(index, ListItemScope.INSTANCE, composer);
                                    }
                                    return Unit.INSTANCE;
                                });
                    }
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(provider, state, changed, 5));
    }

    public static void showStateInRow(RowContentScope scope, SectionState state, Composer composer, int changed) {
        composer.startRestartGroup(-875203917);
        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically, composer),
                EmptyModifier.instance, () -> {
                    UiNodeFactory.emitText(composer, state.label);
                    UiNodeFactory.emitText(composer, state.value);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(scope, state, changed, 11));
    }

    public static void showStateWithAction(ExecuteCallback onClick, SectionState state, Composer composer, int changed) {
        composer.startRestartGroup(2090712430);
        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically, composer),
                EmptyModifier.instance.then("clickable", true, (kotlin.jvm.functions.Function0) () -> onClick.invoke(state)), () -> {
                    UiNodeFactory.emitText(composer, state.label);
                    UiNodeFactory.emitText(composer, state.value);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(onClick, state, changed, 12));
    }
}
