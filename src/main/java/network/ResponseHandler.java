package network;

import kotlin.jvm.functions.Function1;

/**
 * Hands a request's answer on to target (kind 26: a saved passenger profile's answer).
 */
public final class ResponseHandler implements Function1<Object, Object> {
    public final int kind;
    public final Function1 target;

    public ResponseHandler(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        return target.invoke(answer);
    }
}
