package app.accountpicker;

import android.content.SharedPreferences;

import app.session2.AppSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The success of a request, chosen by kind, on target: 12 (the current products answered,
 * ActionFunction 3) keeps the product's id and runs target, the step that follows. Other screens add their kinds.
 */
public final class ResultCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (kind) {
            case 12:
                // The territory's current product: kept for the session and in the preferences, where AppSession.getProductId reads it.
                AppSession.productId = ((Number) result).intValue();
                ((SharedPreferences) AppSession.storage.preferences).edit().putInt("product_id", AppSession.productId).apply();
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
