/*
 * Composable screen parts that share one pattern: open a restart group, emit a row or column whose
 * child lambda emits texts and buttons, then close the group. The closing step registers a
 * ComposeLambda holding the part's arguments and changed as the block that composes the part again
 * on its own. Each part uses its own group key and reads nothing but its arguments and the
 * composition.
 */
package screens;

import android.content.Context;

import core.ValuePair;
import functions.DismissableCallback;
import functions.ExecuteCallback;
import io.ralbetia.padamvx.R;
import kotlin.Unit;
import layout.ColumnLayout;
import layout.RowLayout;
import modifier.Alignments;
import modifier.EmptyModifier;
import node.UiNodeFactory;
import runtime.Composer;
import runtime.RuntimeHelpers;
import uikit.StringResources;
import verification.AttemptsInfo;

/**
 * Screen parts: showHeaderRow a title with a pair of values, showAttemptsRemainingDialog the
 * attempts left at a code with an OK button (onDismiss), showErrorScreen an error's message with
 * a retry button (onRetry gets the error).
 */
public final class ScreenViews {
    private ScreenViews() {
    }

    public static void showHeaderRow(String title, ValuePair values, Composer composer, int changed) {
        composer.startRestartGroup(-1160646292);
        // The row lays its children out from the start and centres them vertically. The title
        // comes first, then the two values, each turned to text with String.valueOf, so a null
        // value shows as "null".
        UiNodeFactory.emitLayout(composer, RowLayout.measurePolicy(layout.Arrangements.start, Alignments.centerVertically, composer),
                EmptyModifier.instance, () -> {
                    UiNodeFactory.emitText(composer, title);
                    UiNodeFactory.emitText(composer, String.valueOf(values.first));
                    UiNodeFactory.emitText(composer, String.valueOf(values.second));
                    return Unit.INSTANCE;
                });
        // This is the block RuntimeHelpers.endRestart stores on the scope, so the row can be
        // recomposed alone.
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(title, values, changed, 6));
    }

    public static void showAttemptsRemainingDialog(AttemptsInfo attempts, DismissableCallback onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(1945446425);
        // The column's modifier is chained with "dialog" and onDismiss, and the OK button below
        // also calls onDismiss.
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.start, composer),
                EmptyModifier.instance.then("dialog", onDismiss), () -> {
                    // The Context is read from the composition. getQuantityString picks the plural
                    // form by attempts.remaining and also formats that number into it, so 1 takes
                    // the singular form and 3 the plural one.
                    UiNodeFactory.emitText(composer, ((Context) composer.consume(androidx.compose.ui.platform.E_2.b)).getResources()
                            .getQuantityString(R.plurals.attempts_remaining, attempts.remaining, attempts.remaining));
                    UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.ok, composer), true, onDismiss);
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(attempts, onDismiss, changed, 7));
    }

    public static void showErrorScreen(Throwable error, ExecuteCallback onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1580962375);
        UiNodeFactory.emitLayout(composer, ColumnLayout.measurePolicy(layout.Arrangements.top, Alignments.center, composer),
                EmptyModifier.instance, () -> {
                    String message = error.getMessage();
                    // A null message falls back to the error_unknown string, while an empty
                    // message is shown as it is.
                    UiNodeFactory.emitText(composer, message != null ? message : StringResources.stringResource(R.string.error_unknown, composer));
                    // Retry hands the same error back to onRetry, so the caller knows which
                    // failure to retry.
                    UiNodeFactory.emitButton(composer, StringResources.stringResource(R.string.action_try_again, composer), true, () -> onRetry.invoke(error));
                    return Unit.INSTANCE;
                });
        RuntimeHelpers.endRestart(composer, new app.api.ComposeLambda(error, onRetry, changed, 8));
    }
}
