package widgets;

import functions.DismissableCallback;
import kotlin.Unit;
import layout.ColumnLayout;
import lazylist.ListItemProvider;
import lazylist.ListItemScope;
import lazylist.ListLayoutState;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;

/**
 * Lazy list and sheet composables: showList composes a list's items from the first one shown,
 * showSheet a sheet over the screen showing content (a spinner while it is null).
 */
public final class CertificateChain {
    private CertificateChain() {
    }

    public static void showList(ListItemProvider provider, ListLayoutState state, Composer composer, int changed) {
        composer.startRestartGroup(-1416093012);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance.then("lazyList", state), () -> {
                    for (int index = state.firstVisibleItemIndex; index < provider.getItemCount(); index++) {
                        provider.item(index, ListItemScope.INSTANCE, composer);
                    }
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(provider, state, changed, 4));
    }

    /**
     * Defaults bit 0: expanded true; bit 1: elevation 8 dp. onDismiss runs when the sheet is
     * dismissed (its scrim clicked, or back pressed).
     */
    public static void showSheet(boolean expanded, float elevation, Object content, DismissableCallback onDismiss, Composer composer,
            int changed, int defaults) {
        boolean shownExpanded = (defaults & 1) != 0 || expanded;
        float shownElevation = (defaults & 2) != 0 ? 8f : elevation;
        composer.startRestartGroup(1531287541);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance.then("sheet", shownExpanded, shownElevation).then("onDismissRequest", onDismiss), () -> {
                    if (content == null) {
                        UiNodeFactory.emitLeaf(composer, EmptyModifier.instance.then("circularProgress"), null, null);
                    } else {
                        UiNodeFactory.emitText(composer, content.toString());
                    }
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, (c, flags) -> {
            showSheet(expanded, elevation, content, onDismiss, (Composer) c, changed | 1, defaults);
            return Unit.INSTANCE;
        });
    }
}
