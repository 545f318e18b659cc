package address;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import async.ResultCallback;

/**
 * The details lookup of a picked address while it is shown: the callback hears the outcome, and
 * leaving the composition cancels it.
 */
public final class AddressSearchEffect implements DisposableEffectResult {
    public final Context context;
    public final String placeId;
    public final ResultCallback callback;
    public boolean cancelled;

    public AddressSearchEffect(Context context, String placeId, ResultCallback callback) {
        this.context = context;
        this.placeId = placeId;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        cancelled = true;
    }
}
