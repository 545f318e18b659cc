// Stand-in for Stripe's CvcEditText: the card security code input; the brand (M) tells the code's full length.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.stripe.android.model.CardBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CvcEditText extends StripeEditText {
    /** The brand of the card the code belongs to. */
    public CardBrand M = CardBrand.Unknown;
    private Function0<Unit> completionCallback = () -> Unit.INSTANCE;

    public CvcEditText(Context context) {
        super(context);
    }

    public CvcEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The typed code as it stands (not yet checked). */
    public static Unvalidated f(CvcEditText field) {
        return new Unvalidated(field.getText() == null ? "" : field.getText().toString());
    }

    /** Run once the code has its full length. */
    public Function0<Unit> getCompletionCallback$payments_core_release() {
        return completionCallback;
    }

    public void setCompletionCallback$payments_core_release(Function0<Unit> callback) {
        this.completionCallback = callback;
    }

    /** A typed code: b is its digits only. */
    public static final class Unvalidated {
        public final String b;

        public Unvalidated(String denormalized) {
            this.b = denormalized.replaceAll("[^0-9]", "");
        }
    }
}
