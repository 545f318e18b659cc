package A5;

import android.content.Context;

import device.DeviceInfo;

/**
 * The payment client's device-data store: R() refreshes it (see DeviceInfo.refresh).
 */
public final class i_2 {
    public final DeviceInfo store;

    public i_2(Context context, Object workContext) {
        this.store = new DeviceInfo(context, workContext);
    }

    public final void R() {
        store.refresh();
    }
}
