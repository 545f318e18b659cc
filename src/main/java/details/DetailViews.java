/*
 * Emits one clickable row for a DetailItem through the composer. The label and value appear as two
 * texts side by side, arranged from the start and centred vertically.
 */
package details;

import detailactions.DetailHandler;
import detailmodel.DetailItem;
import kotlin.Unit;
import layout.RowLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;

/**
 * showDetail: a line of a details view (label and value) that tells handler when clicked.
 */
public final class DetailViews {
    private DetailViews() {
    }

    public static void showDetail(DetailItem item, DetailHandler handler, Composer composer, int changed) {
        composer.startRestartGroup(-402581327);
        // The click lambda captures item, so the handler learns which line was tapped.
        kotlin.jvm.functions.Function0 onClick = () -> {
            handler.onDetailClicked(item);
            return Unit.INSTANCE;
        };
        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically, composer),
                EmptyModifier.instance.then("clickable", true, onClick), () -> {
                    UiNodeFactory.emitText(composer, item.label);
                    UiNodeFactory.emitText(composer, item.value);
                    return Unit.INSTANCE;
                });
        // Ends the group opened by startRestartGroup, passing item, handler and changed along with
        // the kind number 29.
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(item, handler, changed, 29));
    }
}
