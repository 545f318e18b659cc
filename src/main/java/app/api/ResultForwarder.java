package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success callback of a request that hands the answer on, chosen by kind: 16 passes it to
 * the callback given (target); 15 (a notify contact created) the same; 3 (an activity result) hands
 * a Google Pay outcome to the payment screen of its adapter (target). Other screens add their kinds.
 */
public final class ResultForwarder extends Lambda<Object> implements Function1<Object, Object>,
        androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultForwarder(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        invoke(result);
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 15:
            case 16:
                return ((Function1) target).invoke(result);
            case 3:
                ((app.recycler.adapter.GooglePayResultAdapter) target).activity
                        .onGooglePayResult((com.stripe.android.googlepaylauncher.GooglePayLauncher.Result) result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
