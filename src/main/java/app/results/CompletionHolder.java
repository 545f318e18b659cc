package app.results;

import kotlin.jvm.functions.Function1;

/**
 * What to tell when a remote call is over: callback gets true when it succeeded, false otherwise.
 */
public final class CompletionHolder {
    public final Function1 callback;

    public CompletionHolder(Function1 callback) {
        this.callback = callback;
    }
}
