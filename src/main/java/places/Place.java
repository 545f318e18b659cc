package places;

import android.content.DialogInterface;

import app.session2.AppSession;
import callbacks.ActionCallback;

/**
 * The "switch territory" button of the deep-link dialog (kind 2): makes the link's territory the
 * current one, then carries on with the link.
 */
public final class Place implements DialogInterface.OnClickListener {
    public final String territory;
    public final int kind;
    public final ActionCallback callback;

    public Place(String territory, int kind, ActionCallback callback) {
        this.territory = territory;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSession.selectTerritory(territory);
        callback.run();
    }
}
