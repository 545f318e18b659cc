package app.request;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The callback of a request: takes its answer and hands it on to the continuation, keeping the
 * request it answers.
 */
public final class ResultCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final Request request;
    public final Function1<Object, Object> continuation;

    public ResultCallback(Request request, Function1<Object, Object> continuation) {
        super(1);
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object answer) {
        return continuation.invoke(answer);
    }
}
