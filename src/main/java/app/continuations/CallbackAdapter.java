package app.continuations;

import app.config.SyncItem;
import app.config.Territory;
import app.model.Booking2;
import app.model.Favorite;
import app.model.PaymentMethods;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns a request's JSON answer into the two values a call site's success callback takes; kind
 * names the call site. The second value is always the answer's message (null when it has none).
 * 5 (change-booking-search) and 16 (validate-phone-number) pass the answer itself, 10
 * (purchase-credit) the wallet, 15 (validate-booking) the booking made, 13 (set-favorite) the favourites saved. 9 (get-parameters) passes
 * the regional parameters and the territories instead. 6 (get-credit-purchase-conditions) passes
 * the credit matrix, a list of [credits, price] pairs.
 */
public final class CallbackAdapter extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        try {
            return read((JSONObject) response);
        } catch (org.json.JSONException e) {
            // An answer without the keys its call site reads (JSONException is checked in Java).
            throw new IllegalStateException("Unexpected answer: " + response, e);
        }
    }

    private Object read(JSONObject json) throws org.json.JSONException {
        String message = json.isNull("message") ? null : json.optString("message");
        Function2 callback = (Function2) target;
        switch (kind) {
            case 9: {
                JSONArray locals = json.getJSONObject("territory_parameters").getJSONArray("locals");
                ArrayList<Territory> territories = new ArrayList<>();
                for (int i = 0; i < locals.length(); i++) {
                    territories.add(new Territory(locals.getJSONObject(i)));
                }
                callback.invoke(new SyncItem(json.getJSONObject("regional_parameters")), territories);
                break;
            }
            case 6: {
                JSONArray matrix = json.getJSONArray("credit_matrix");
                ArrayList<double[]> packs = new ArrayList<>();
                for (int i = 0; i < matrix.length(); i++) {
                    JSONArray pack = matrix.getJSONArray(i);
                    packs.add(new double[] {pack.getDouble(0), pack.getDouble(1)});
                }
                callback.invoke(packs, message);
                break;
            }
            case 10: {
                JSONObject wallet = json.optJSONObject("wallet");
                PaymentMethods methods = new PaymentMethods();
                methods.json = wallet != null ? wallet : new JSONObject();
                methods.amount = json.optDouble("credit_balance", methods.json.optDouble("amount", 0.0));
                callback.invoke(methods, message);
                break;
            }
            case 13:
                callback.invoke(new Favorite(json.getJSONObject("favorite")), message);
                break;
            case 15:
                callback.invoke(new Booking2(json.getJSONObject("booking")), message);
                break;
            default:
                callback.invoke(json, message);
                break;
        }
        return Unit.INSTANCE;
    }
}
