/*
 * Adapts an error report of message, code and optional JSON body to a two-argument callback. Most
 * variants pass the message and code straight through. Variant 19 lets a "detail" object in the
 * body replace either value. Any variant outside 0 to 28 treats its arguments as a string, a u_2
 * and an int of flags, and invokes the callback with the u_2 unless the flags and u_2.x() say to
 * call P instead. Every exception leaves through rethrow unwrapped.
 */
package app.api.parse;

import Db.x_2;

import O.V_2;
import O.u_2;
import O.v_2;

import Rb.l_2;

import org.json.JSONObject;

public final class ErrorCallbackLambda extends l_2 implements Qb.f_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;

    public ErrorCallbackLambda(kotlin.jvm.functions.Function2 callback, int variant) {
        super(3);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object y(Object p1, Object p2, Object p3) {
        try {
            kotlin.Unit unit = x_2.a;
            kotlin.jvm.functions.Function2 callback = this.callback;
            switch (variant) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                    {
                        // The third argument is ignored here, so any JSON body has no effect on
                        // these variants.
                        String str = (String) p1;
                        int intValue = ((Number) p2).intValue();
                        Rb.k_2.f(str, "error");
                        callback.invoke(str, intValue);
                        return unit;
                    }
                case 19:
                    {
                        String str = (String) p1;
                        int intValue = ((Number) p2).intValue();
                        Integer num = null;
                        JSONObject jSONObject = (JSONObject) p3;
                        Rb.k_2.f(str, "error");
                        JSONObject detail;
                        if (jSONObject != null) {
                            // A body without "detail", or a detail without "message" or "code",
                            // keeps the original error and code for the missing values.
                            detail = jSONObject.optJSONObject("detail");
                        } else {
                            detail = null;
                        }
                        String string = detail != null ? detail.optString("message", null) : null;
                        if (detail != null && detail.has("code")) {
                            // getInt throws JSONException if "code" holds a value that cannot be
                            // read as an int; rethrow passes it on. For example, error "failed"
                            // with code 500 and body {"detail":{"message":"Slot
                            // taken","code":409}} gives ("Slot taken", 409), while
                            // {"detail":{"code":7}} gives ("failed", 7).
                            num = Integer.valueOf(detail.getInt("code"));
                        }
                        if (string != null) {
                            str = string;
                        }
                        callback.invoke(str, num != null ? num.intValue() : intValue);
                        return unit;
                    }
                default:
                    {
                        String str = (String) p1;
                        u_2 composer = (u_2) p2;
                        int changed = ((Number) p3).intValue();
                        Rb.k_2.f(str, "it");
                        // 0x51 keeps bits 0, 4 and 6. With changed = 16 the result is 16, so P
                        // runs if x() is true and the callback is skipped; with changed = 17 the
                        // result is 17 and the callback runs.
                        if ((changed & 0x51) == 16 && composer.x()) {
                            composer.P();
                        } else {
                            V_2 staticValue = v_2.a;
                            // The callback receives the u_2 in place of a message and 0 in place
                            // of a code.
                            callback.invoke(composer, 0);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable object itself is thrown, neither wrapped
        // nor copied.
        throw (T) thrown;
    }
}
