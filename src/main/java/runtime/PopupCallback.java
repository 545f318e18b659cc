package runtime;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An answer to an informative popup, chosen by kind: 6 ("do not show again" on the fixed-lines
 * popup) records that it must not come back.
 */
public final class PopupCallback implements Function0<Object> {
    public final int kind;
    public final Object manager;

    public PopupCallback(int kind, Object manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                SharedPreferences preferences = (SharedPreferences) ((PopupManager) manager).storage.preferences;
                preferences.edit().putBoolean("only_fixed_lines_popup", true).apply();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No popup answer of kind " + kind);
        }
    }
}
