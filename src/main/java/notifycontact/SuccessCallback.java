package notifycontact;

import android.app.Activity;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The notify contact was saved: kind 0 (created) and 1 (updated) close the loader and the edit
 * screen, which returns to the contact list with RESULT_OK.
 */
public final class SuccessCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Dialog loader;
    public final Activity activity;
    public final int kind;

    public SuccessCallback(Dialog loader, Activity activity, int kind) {
        super(1);
        this.loader = loader;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 0:
            case 1:
                loader.dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
