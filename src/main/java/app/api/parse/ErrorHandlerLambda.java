/*
 * Builds three-argument handlers from a callback, chosen by variant. Variants 0 and 1 turn an
 * error report into a single string for the callback's H: the "reason" inside the body's "extra"
 * object when it can be read, otherwise the error message. Variant 2 and the default work on a
 * Z.l_2 and a u_2: each looks up a stored object and creates it only when none is stored (or, in
 * the default, when the callback has changed), then returns a result built on it.
 */
package app.api.parse;

import Db.x_2;

import O.u_2;

import Rb.l_2;

import org.json.JSONException;
import org.json.JSONObject;

import z.N_2;

public final class ErrorHandlerLambda extends l_2 implements Qb.f_2 {
    public final int variant;
    public final Qb.c_2 callback;

    public ErrorHandlerLambda(int variant, Qb.c_2 callback) {
        super(3);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object y(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
            case 1:
                {
                    String str = (String) p1;
                    ((Number) p2).intValue();
                    JSONObject jSONObject = (JSONObject) p3;
                    Rb.k_2.f(str, "error");
                    Qb.c_2 executeCallback = this.callback;
                    if (jSONObject != null) {
                        try {
                            // getJSONObject and getString throw JSONException when a key is
                            // missing or has the wrong type. For {"extra":{"reason":"Card
                            // declined"}} the handler gets "Card declined"; for {"extra":{}} the
                            // exception is caught, its trace printed, and the error message is
                            // used instead.
                            String string = jSONObject.getJSONObject("extra").getString("reason");
                            Rb.k_2.e(string, "getString(...)");
                            executeCallback.H(string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            executeCallback.H(str);
                        }
                    } else {
                        executeCallback.H(str);
                    }
                    return x_2.a;
                }
            case 2:
                {
                    Z.l_2 modifier = (Z.l_2) p1;
                    u_2 composer = (u_2) p2;
                    ((Number) p3).intValue();
                    Rb.k_2.f(modifier, "$this$composed");
                    // O.i_2.a marks that nothing is stored, so the b_2 holder is built and passed
                    // to h0 only on that first pass and is reused afterwards.
                    Object remembered = y.h_2.c(-1689569019, -492369756, composer);
                    if (remembered == O.i_2.a) {
                        b0.b_2 created = new b0.b_2();
                        remembered = created;
                        created.q = b0.g.q;
                        composer.h0(remembered);
                    }
                    composer.q(false);
                    b0.b_2 holder = (b0.b_2) remembered;
                    // The holder stays the same across calls, while a new d_2 pairs it with this
                    // instance's callback each time.
                    Z.l_2 result = modifier.M(new b0.d_2(holder, this.callback));
                    composer.q(false);
                    return result;
                }
            default:
                {
                    Z.l_2 modifier = (Z.l_2) p1;
                    u_2 composer = (u_2) p2;
                    ((Number) p3).intValue();
                    Rb.k_2.f(modifier, "$this$composed");
                    // Every path through this branch makes two V calls and then two q(false)
                    // calls; keep that pairing if adding an early return.
                    composer.V(1176407768);
                    composer.V(1157296644);
                    Qb.c_2 callback = this.callback;
                    boolean changed = composer.e(callback);
                    Object remembered = composer.A();
                    // A new N_2 is built when composer.e reports that the callback differs or when
                    // nothing is stored, so the stored N_2 always wraps the current callback.
                    if (changed || remembered == O.i_2.a) {
                        remembered = new N_2(callback);
                        composer.h0(remembered);
                    }
                    composer.q(false);
                    N_2 result = (N_2) remembered;
                    composer.q(false);
                    // Unlike variant 2, this branch returns the N_2 itself and does not call M on
                    // the incoming modifier.
                    return result;
                }
        }
    }
}
