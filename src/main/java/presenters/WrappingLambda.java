/*
 * Adapts a request's answer before passing it to target. For kind 25, a String answer is parsed
 * into a JSONObject and any other answer goes on unchanged; every other kind throws.
 */
package presenters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a request's answer on as JSON: kind 25 gives target the answer object (text is parsed).
 */
public final class WrappingLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1<Object, Object> target;

    public WrappingLambda(int kind, kotlin.jvm.functions.Function1<Object, Object> target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind != 25) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        try {
            return target.invoke(answer instanceof String ? new JSONObject((String) answer) : answer);
        } catch (JSONException e) {
            // Text that is not valid JSON becomes an unchecked IllegalStateException, because
            // invoke cannot declare the checked JSONException.
            throw new IllegalStateException(e);
        }
    }
}
