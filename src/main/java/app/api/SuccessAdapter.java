package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A request's success callback that hands the answer on as it came (the JSON object of the
 * answer) to target. kind names the call site (29: the upcoming ride's reservation info).
 */
public final class SuccessAdapter extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Function1<Object, Object> target;

    public SuccessAdapter(int kind, Function1<Object, Object> target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        return target.invoke(answer);
    }
}
