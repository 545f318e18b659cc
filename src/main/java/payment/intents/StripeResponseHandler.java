/*
 * Acts as one callback class whose behaviour is fixed at construction by caseIndex. invoke
 * switches on it to adapt the incoming value for the wrapped function. Cases 0 to 3 parse string
 * responses or reply with null. Cases 4 and 5 take or record ids in ResultRegistry under its lock.
 * Case 6 forwards an activity result's Intent. Cases 7 and 8 rewrite the low half of a packed
 * long, and case 9 widens a number to Long. All other cases forward a non-null RideInfoSource. Any
 * throwable, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package payment.intents;

import Rb.k_2;
import Rb.l_2;

import android.content.Intent;

import app.api.RideInfoSource;
import app.model.PaymentSource;
import app.ui.compose.ComposeHelpers;

import callbacks.ExecuteCallback;

import common.DiscountInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import registry.PendingResult;
import registry.ResultRecord;
import registry.ResultRegistry;
import registry.ResultRequest;

import values.LongValue;

public final class StripeResponseHandler extends l_2 implements ExecuteCallback {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;

    public StripeResponseHandler(int caseIndex, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override // callbacks.ExecuteCallback
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    String response = (String) obj;
                    k_2.f(response, "stringResponse");
                    JSONObject json = new JSONObject(response);
                    // If client_secret is missing, getString throws JSONException, which reaches
                    // the caller unwrapped. For example, {"client_secret":"abc"} leads to
                    // callback("abc").
                    String clientSecret = json.getString("client_secret");
                    k_2.c(clientSecret);
                    this.callback.invoke(clientSecret);
                    return DiscountInfo.INSTANCE;
                }
                case 1: {
                    k_2.f((String) obj, "it");
                    // The response text is ignored. The callback only learns that the call
                    // finished, and it receives null.
                    this.callback.invoke(null);
                    return DiscountInfo.INSTANCE;
                }
                case 2: {
                    String response = (String) obj;
                    k_2.f(response, "stringResponse");
                    JSONArray json = new JSONArray(response);
                    ArrayList<PaymentSource> paymentMethods = new ArrayList<>();
                    int count = json.length();
                    // Elements become PaymentSource objects in array order. For example, an empty
                    // array "[]" still calls back, with an empty list.
                    for(int i = 0; i < count; i++) {
                        JSONObject obj2 = json.getJSONObject(i);
                        k_2.c(obj2);
                        PaymentSource paymentSource = new PaymentSource(obj2);
                        paymentMethods.add(paymentSource);
                    }
                    this.callback.invoke(paymentMethods);
                    return DiscountInfo.INSTANCE;
                }
                case 3: {
                    k_2.f((String) obj, "it");
                    this.callback.invoke(null);
                    return DiscountInfo.INSTANCE;
                }
                case 4: {
                    ResultRequest invalid = (ResultRequest) obj;
                    k_2.f(invalid, "invalid");
                    int requestCode;
                    synchronized(ResultRegistry.lock) {
                        // Taking and incrementing nextId inside the lock gives concurrent calls
                        // here distinct request codes.
                        requestCode = ResultRegistry.nextId++;
                    }
                    kotlin.jvm.functions.Function1 callback = this.callback;
                    return new PendingResult(requestCode, invalid, callback);
                }
                case 5: {
                    ResultRequest invalid = (ResultRequest) obj;
                    k_2.f(invalid, "invalid");
                    // The callback builds the record. Its id is then added by replacing openIds
                    // with the result of with(), under the same lock used for nextId.
                    ResultRecord record = (ResultRecord) this.callback.invoke(invalid);
                    synchronized(ResultRegistry.lock) {
                        ResultRegistry.openIds = ResultRegistry.openIds.with(record.getId());
                    }
                    return record;
                }
                case 6: {
                    androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                    k_2.f(result, "it");
                    Intent intent = result.r;
                    // A null r field means nothing is forwarded, and the method still returns
                    // DiscountInfo.INSTANCE.
                    if(intent != null) {
                        this.callback.invoke(intent);
                    }
                    return DiscountInfo.INSTANCE;
                }
                case 7: {
                    long packed = ((LongValue) obj).value;
                    // Only the low 32 bits go to the callback, and the high 32 bits are kept. For
                    // example, packed 0x0000000500000003 gives value 3 and high 5; a result of 7
                    // is then repacked as packInts(5, 7).
                    Integer value = (int) (packed & 0xffffffffL);
                    int high = (int) (packed >> 32);
                    Number result = (Number) this.callback.invoke(value);
                    packed = ComposeHelpers.packInts(high, result.intValue());
                    return new LongValue(packed);
                }
                case 8: {
                    long packed = ((LongValue) obj).value;
                    Integer value = (int) (packed & 0xffffffffL);
                    int high = (int) (packed >> 32);
                    Number result = (Number) this.callback.invoke(value);
                    packed = ComposeHelpers.packInts(high, result.intValue());
                    return new LongValue(packed);
                }
                case 9: {
                    // Any Number is accepted. Fractional values are truncated by longValue before
                    // the callback sees them.
                    Long value = ((Number) obj).longValue();
                    return this.callback.invoke(value);
                }
                case 10: {
                    RideInfoSource source = (RideInfoSource) obj;
                    // A null source is skipped silently. Cases 11 and default do the same.
                    if(source != null) {
                        this.callback.invoke(source);
                    }
                    return DiscountInfo.INSTANCE;
                }
                case 11: {
                    RideInfoSource source = (RideInfoSource) obj;
                    if(source != null) {
                        this.callback.invoke(source);
                    }
                    return DiscountInfo.INSTANCE;
                }
                default: {
                    RideInfoSource source2 = (RideInfoSource) obj;
                    if(source2 != null) {
                        this.callback.invoke(source2);
                    }
                    return DiscountInfo.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw in front of it only lets this catch block end
            // the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is,
        // without a wrapper.
        throw (T) thrown;
    }
}
