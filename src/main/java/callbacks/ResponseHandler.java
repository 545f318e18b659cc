package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import services.PayzoneService;

/**
 * Hands an API answer on to target. Kind 17: the payment Payzone opened, given to target (a
 * two-argument callback) as (transaction id, payment page).
 */
public final class ResponseHandler implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ResponseHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind == 17) {
            JSONObject payment = (JSONObject) answer;
            PayzoneService payzone = new PayzoneService();
            ((Function2) target).invoke(payzone.transactionId(payment), payzone.paymentUrl(payment));
        } else {
            ((Function1) target).invoke(answer);
        }
        return Unit.INSTANCE;
    }
}
