/*
 * A one-argument callback that ignores its argument and dismisses the dialog it was built with;
 * only kind 5 is handled, and any other kind throws when invoked.
 */
package dialogs;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** An answer arrived (kind 5: the device location): the loader shown while waiting closes. */
public final class LoadingDismissCallback extends Lambda implements Function1 {
    public final Dialog loading;
    public final int kind;

    public LoadingDismissCallback(Dialog loading, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The kind is checked only when invoked, so a wrong kind is built without error.
        if (kind != 5) {
            throw new IllegalStateException("Unknown LoadingDismissCallback kind " + kind);
        }
        loading.dismiss();
        return Unit.INSTANCE;
    }
}
