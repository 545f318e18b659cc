package customers;

import kotlin.jvm.functions.Function3;

/**
 * Hands a request's failure (message, status, body) on to target; kind tells the call sites apart
 * (4 and 5: a passenger profile changed or created, 15 and 8 their request wrappers).
 */
public final class ResponseParser implements Function3<Object, Object, Object, Object> {
    public final Function3 target;
    public final int kind;

    public ResponseParser(Function3 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object status, Object body) {
        return target.invoke(message, status, body);
    }
}
