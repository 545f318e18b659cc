/*
 * Both sections open a restart group and emit a start-aligned column. The content section shows a
 * title, a body and a close button, and the text section shows only a title and body. Each then
 * registers a ComposeLambda holding its arguments as the block that composes the section again.
 */
package sections;

import functions.DismissableCallback;
import io.ralbetia.padamvx.R;
import kotlin.Unit;
import layout.ColumnLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;
import sectiondata.SectionContent;
import uikit.StringResources;

/**
 * Sections of a screen: showContentSection a title and text with a close button (onDismiss),
 * showTextSection a title and text.
 */
public final class SectionViews {
    private SectionViews() {
    }

    /**
     * Here onDismiss comes before the data, unlike the other parts, where the callback follows.
     */
    public static void showContentSection(DismissableCallback onDismiss, SectionContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1236093532);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance, () -> {
                    UiNodeFactory.emitText(composer, content.title);
                    UiNodeFactory.emitText(composer, content.body);
                    // The close button is always enabled and passes onDismiss straight through.
                    UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.action_close, composer), true, onDismiss);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(onDismiss, content, changed));
    }

    public static void showTextSection(String title, String body, Composer composer, int changed) {
        composer.startRestartGroup(843027271);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance, () -> {
                    // Neither string gets a fallback, unlike the error screen's message.
                    UiNodeFactory.emitText(composer, title);
                    UiNodeFactory.emitText(composer, body);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(title, body, changed, 14));
    }
}
