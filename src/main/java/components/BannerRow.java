package components;

import banners.BannerModel;
import kotlin.Unit;
import layout.RowLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;

/**
 * show: a banner's message in a row, with a title before it (none when null), marked as an error
 * banner when it tells of one.
 */
public final class BannerRow {
    private BannerRow() {
    }

    public static void show(BannerModel banner, String title, Composer composer, int changed) {
        composer.startRestartGroup(1118916427);
        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically, composer),
                EmptyModifier.instance.then("banner", banner.error), () -> {
                    if (title != null) {
                        UiNodeFactory.emitText(composer, title);
                    }
                    UiNodeFactory.emitText(composer, banner.message);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(banner, title, changed, 18));
    }
}
