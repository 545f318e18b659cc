/*
 * A single four-argument callback whose behavior depends on kind, which is set at construction
 * together with owner and extra. Kind 0 applies a loaded customer to the service locator and the
 * app session, and kinds 1 and 3 render Compose content: a lazy list item and a back-stack entry.
 * Kind 2 handles the outcome of a password change in EditUserPasswordActivity. Every other kind
 * stores the card holder name and starts a Stripe card setup from CreditCardAddWalletActivity.
 * Each branch casts owner, extra and the arguments to the types it expects, so a mismatched
 * construction fails with a ClassCastException only when d0 runs.
 */
package app.api;

import app.binding.PhoneNumberFormBinding;
import client.ApiClient;
import app.common.util.DynamicHolder;
import app.config.Territory;
import app.session2.AppSession;
import app.customer.CustomerListener;
import app.form.FormField;
import app.lambdas.ActivityCallbackLambda;
import app.lambdas.NavContentLambda;
import app.model.Favorite;
import app.model.Popup;
import app.model.User;
import app.payment2.CardPaymentLambda;
import app.payment2.StripePaymentHandler;
import di.AppGraph;
import app.payment.model.CardField;
import app.session.ServiceLocator;
import app.ui.compose.ComposeHelpers;
import dialogs.DialogUtils;
import app.userinfo.form.PasswordForm;
import walletcallbacks.WalletErrorCallback;
import walletcallbacks.WalletSuccessCallback;
import payment.intents.PaymentIntentRequests;

import O.C0_2;

import android.content.Context;
import android.widget.EditText;

import io.ralbetia.padamvx.App;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity;
import io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

public final class UiLambda extends Rb.l_2 implements Qb.g {
    /**
     * Selects the switch branch in d0. Values other than 0 to 3 go to the card setup branch.
     */
    public final int kind;
    public final Object extra;
    public final Object owner;

    public UiLambda(Object obj, int i, Object obj2) {
        super(4);
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object d0(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            // Customer loaded. currentCustomer is set only while the API client is alive. The user's
            // territory is selected, the territory list is replaced, the listener is notified, and
            // finally the popup is passed to extra.
            case 0:
                Popup popup = (Popup) obj;
                User user = (User) obj2;
                Favorite customerDetails = (Favorite) obj3;
                ArrayList list = (ArrayList) obj4;
                Rb.k_2.f(user, "customer");
                Rb.k_2.f(list, "territoryParameters");
                ApiClientHolder apiClientHolder = (ApiClientHolder) this.owner;
                if (apiClientHolder.apiRef.get() != null) {
                    ServiceLocator.currentCustomer = user;
                }
                Reference sessionReference = apiClientHolder.appSessionRef;
                AppSession appSession = (AppSession) sessionReference.get();
                String str = user.territoryCode;
                if (appSession != null) {
                    AppSession.selectTerritory(str);
                }
                if ((AppSession) sessionReference.get() != null) {
                    AppSession.INSTANCE.getClass();
                    // The old list is cleared before the new one is assigned, so any other holder
                    // of the old list reference sees it emptied.
                    AppSession.territories.clear();
                    AppSession.territories = list;
                }
                CustomerListener customerListener = apiClientHolder.customerListener;
                if (customerListener != null) {
                    customerListener.onCustomerLoaded(user);
                }
                // The user's territory code is selected again for each territory in the new list
                // whose key matches it. This happens whether or not the session reference is still
                // alive.
                if (str != null) {
                    for (Territory territory : (ArrayList<Territory>) list) {
                        if (Rb.k_2.b(territory.territoryKey, str)) {
                            AppSession.INSTANCE.getClass();
                            AppSession.selectTerritory(str);
                        }
                    }
                }
                ((Qb.c_2) this.extra).H(popup);
                return Db.x_2.a;
            case 1:
                F.f_2 interval = (F.f_2) obj;
                int index = ((Number) obj2).intValue();
                O.u_2 composer = (O.u_2) obj3;
                int dirty = ((Number) obj4).intValue();
                Rb.k_2.f(interval, "interval");
                // When the bits under mask 14 of the flag argument are zero, they are filled from
                // composer.e on the interval. Bits under mask 112 are filled the same way from
                // composer.c on the index.
                if ((((Number) obj4).intValue() & 14) == 0) {
                    dirty |= composer.e(interval) ? 4 : 2;
                }
                if ((dirty & 112) == 0) {
                    dirty |= composer.c(index) ? 32 : 16;
                }
                if ((dirty & 731) == 146 && composer.x()) {
                    composer.P();
                } else {
                    // The index is made relative to the interval start before the key factory sees
                    // it. Example: an interval starting at 10 with index 13 gives local index 3.
                    // With no key factory, null is passed as the key.
                    int localIndex = index - interval.a;
                    Qb.c_2 keyFactory = ((D.l_2) interval.c).a;
                    G1.a_2.k(keyFactory != null ? keyFactory.H(Integer.valueOf(localIndex)) : null, index, ((D.N_2) this.owner).q, android.support.v4.media.session.b_2.q(composer, 1210565839, new LazyItemLambda(interval, (D.h_2) this.extra, localIndex, 3)), composer, (dirty & 112) | 3592);
                }
                return Db.x_2.a;
            case 2:
                boolean success = (Boolean) obj;
                String str2 = (String) obj2;
                int code = ((Number) obj3).intValue();
                JSONObject jSONObject = (JSONObject) obj4;
                Rb.k_2.f(str2, "error");
                ((i.e_2) this.owner).dismiss();
                EditUserPasswordActivity editUserPasswordActivity = (EditUserPasswordActivity) this.extra;
                // On success the alert's OK button runs ActivityCallbackLambda with the activity.
                // On failure every form field's error is cleared first, so errors from an earlier
                // attempt do not stay; with a null JSON body all errors end up cleared.
                if (success) {
                    String string = editUserPasswordActivity.getString(R.string.dialog_button_ok);
                    Rb.k_2.e(string, "getString(...)");
                    DialogUtils.showAlert(editUserPasswordActivity, str2, null, string, null, new ActivityCallbackLambda(25, editUserPasswordActivity), 108);
                } else {
                    PasswordForm passwordForm = editUserPasswordActivity.mUserEditPasswordForm;
                    if (passwordForm == null) {
                        Rb.k_2.k("mUserEditPasswordForm");
                        throw null;
                    }
                    Iterator it = passwordForm.fields.iterator();
                    while (it.hasNext()) {
                        ((FormField) it.next()).error = null;
                    }
                    if (jSONObject != null) {
                        // Each of the three password fields takes its error from the body under
                        // its own key, read with ComposeHelpers.getFirstString.
                        passwordForm.passwordField.error = ComposeHelpers.getFirstString("password", jSONObject);
                        passwordForm.newPasswordConfirmationField.error = ComposeHelpers.getFirstString("new_password_confirmation", jSONObject);
                        passwordForm.confirmationPasswordField.error = ComposeHelpers.getFirstString("confirmation_password", jSONObject);
                    }
                    L1.I_2 formAdapter = editUserPasswordActivity.mUserEditPasswordFormAdapter;
                    if (formAdapter == null) {
                        Rb.k_2.k("mUserEditPasswordFormAdapter");
                        throw null;
                    }
                    formAdapter.h();
                    String string2 = editUserPasswordActivity.getString(R.string.dialog_button_ok);
                    Rb.k_2.e(string2, "getString(...)");
                    DialogUtils.showAlert(editUserPasswordActivity, str2, null, string2, null, null, 236);
                }
                return Db.x_2.a;
            case 3:
                x.l_2 animatedContentScope = (x.l_2) obj;
                H1.j entry = (H1.j) obj2;
                O.u_2 composer2 = (O.u_2) obj3;
                ((Number) obj4).intValue();
                Rb.k_2.f(animatedContentScope, "$this$AnimatedContent");
                Rb.k_2.f(entry, "it");
                // The back-stack list is read from extra's getValue() on every call, so the lookup
                // uses the list as it is at that moment.
                List value = (List) ((C0_2) this.extra).getValue();
                // Search the back stack from the top for the matching entry
                ListIterator iterator = value.listIterator(value.size());
                Object match = null;
                while (iterator.hasPrevious()) {
                    Object previous = iterator.previous();
                    if (Rb.k_2.b(entry, (H1.j) previous)) {
                        match = previous;
                        break;
                    }
                }
                H1.j matchedEntry = (H1.j) match;
                // When the entry is no longer in the list, nothing is drawn for it.
                if (matchedEntry != null) {
                    V.a_2 content = android.support.v4.media.session.b_2.q(composer2, 158545465, new NavContentLambda(matchedEntry, 15, animatedContentScope));
                    Tb.a_2.d(matchedEntry, (W.b_2) this.owner, content, composer2, 456);
                }
                return Db.x_2.a;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                String str6 = (String) obj4;
                // The four string arguments are checked but never used.
                Rb.k_2.f(str3, "<anonymous parameter 0>");
                Rb.k_2.f(str4, "<anonymous parameter 1>");
                Rb.k_2.f(str5, "<anonymous parameter 2>");
                Rb.k_2.f(str6, "<anonymous parameter 3>");
                int stable = CreditCardAddWalletActivity.$stable;
                CreditCardAddWalletActivity creditCardAddWalletActivity = (CreditCardAddWalletActivity) this.owner;
                DynamicHolder dynamicHolder = creditCardAddWalletActivity.creditCardFormView;
                if (dynamicHolder == null) {
                    Rb.k_2.k("creditCardFormView");
                    throw null;
                }
                PhoneNumberFormBinding phoneNumberFormBinding = creditCardAddWalletActivity.binding;
                if (phoneNumberFormBinding == null) {
                    Rb.k_2.k("binding");
                    throw null;
                }
                // The holder name is read from the footer EditText and stored on the card object
                // before the setup intent is requested. CardPaymentLambda gets that same card
                // object.
                String string3 = ((EditText) phoneNumberFormBinding.footerView).getEditableText().toString();
                ((CardField) dynamicHolder.primary).holderName = string3;
                Context context = App.appContext;
                StripePaymentHandler stripePaymentHandler = AppGraph.getInstance().stripeHandler;
                // Without a Stripe handler in AppGraph nothing is sent, and the dialog in extra is
                // left as it is.
                if (stripePaymentHandler != null) {
                    DynamicHolder dynamicHolder2 = creditCardAddWalletActivity.creditCardFormView;
                    if (dynamicHolder2 == null) {
                        Rb.k_2.k("creditCardFormView");
                        throw null;
                    }
                    i.e_2 dialog = (i.e_2) this.extra;
                    // Both wallet callbacks share the dialog from extra and the activity.
                    WalletSuccessCallback successCallback = new WalletSuccessCallback(dialog, creditCardAddWalletActivity, 0);
                    WalletErrorCallback errorCallback = new WalletErrorCallback(dialog, creditCardAddWalletActivity, 1);
                    CardField cardField = (CardField) dynamicHolder2.primary;
                    Rb.k_2.f(cardField, "card");
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    PaymentIntentRequests paymentIntentRequests = ServiceLocator.getFeature();
                    CardPaymentLambda cardPaymentLambda = new CardPaymentLambda(stripePaymentHandler, cardField, successCallback, errorCallback, 0);
                    paymentIntentRequests.getClass();
                    // CardPaymentLambda carries the Stripe handler, the card and both wallet
                    // callbacks. The error callback is also passed on its own for a failed intent
                    // request.
                    PaymentIntentRequests.createSetupIntent(cardPaymentLambda, errorCallback);
                }
                return Db.x_2.a;
        }
    }
}
