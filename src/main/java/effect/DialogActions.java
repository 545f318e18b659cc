package effect;

import androidx.compose.runtime.DisposableEffectResult;

import android.webkit.WebView;

import connection.ConnectionHolder;
import connection.ConnectionListener;

import sources.ConnectionSource;

/**
 * What an effect undoes when it leaves the composition, by kind: 3 lets go of a held
 * connection, 4 unregisters a source's listener, 7 stops the web view and forgets it.
 */
public final class DialogActions implements DisposableEffectResult {
    public final Object first;
    public final int kind;
    public final Object second;

    public DialogActions(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 3:
                ((ConnectionHolder) first).connections--;
                break;
            case 4:
                ((ConnectionSource) first).listeners.unregister((ConnectionListener) second);
                break;
            case 7:
                ((WebView) first).stopLoading();
                ((runtime.OverlayHolder) second).setValue(null);
                break;
            default:
                throw new IllegalStateException("Unknown effect kind " + kind);
        }
    }
}
