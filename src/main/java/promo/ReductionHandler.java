package promo;

import android.content.Context;

import app.api.parse.BackendApi;
import app.api.parse.HttpMethod;
import app.binding.PaymentBinding;
import app.model.Booking;
import app.recycler.adapter.PropositionResultLambda;
import app.recycler.adapter.ReductionProgressLambda;
import app.session.ServiceLocator;

import dialogs.DialogUtils;

import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity;
import io.ralbetia.ralbetia_android_design_system_module.pui.editText.PUIPromoCodeField;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The promo-code field's handler on the ride payment screen: a submitted code is checked against
 * every proposition being paid (one price request each); each answer goes to
 * ReductionProgressLambda (accepted while uses remain) or PropositionResultLambda (refused), and
 * the last one hands the result to the screen (VelbeBexActivity.onPromoCodeResult).
 */
public final class ReductionHandler implements PUIPromoCodeField.PromoCodeInterface {
    public Context context;
    public VelbeBexActivity listener;
    public PaymentBinding bindingRef;
    /** The propositions being paid, by their search (the screen's orders). */
    public Map propositionsInfos;

    @Override
    public void onPromoCodeSubmitted(String code) {
        i.e_2 loader = DialogUtils.showLoader(context);
        Ref.IntRef remaining = new Ref.IntRef();
        ArrayList accepted = new ArrayList();
        HashMap answers = new HashMap();
        for (Object value : propositionsInfos.values()) {
            Booking proposition = (Booking) value;
            ReductionProgressLambda onChecked = new ReductionProgressLambda(remaining, accepted, answers, proposition, listener, code, loader);
            PropositionResultLambda onRefused = new PropositionResultLambda(answers, proposition, listener, accepted, code, loader);
            checkCode(proposition, code, onChecked, onRefused);
        }
    }

    /**
     * Asks the price of the proposition with the code: success gets (price, remaining uses of the
     * code, message), failure (message, code).
     */
    static void checkCode(Booking proposition, String code, ReductionProgressLambda onChecked, PropositionResultLambda onRefused) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("customer_proposition_id", proposition.id);
        body.put("promo_code", code);
        BackendApi.sendRequest(ServiceLocator.getApi(), HttpMethod.POST, "get-customer-proposition-price", null, body, true,
                answer -> {
                    JSONObject json = (JSONObject) answer;
                    onChecked.invoke(json.optDouble("price", proposition.price), json.optInt("remaining_usage_count", 0), json.optString("message", ""));
                    return Unit.INSTANCE;
                },
                (message, status, errorBody) -> {
                    onRefused.invoke(String.valueOf(message), status instanceof Number ? status : 0);
                    return Unit.INSTANCE;
                });
    }
}
