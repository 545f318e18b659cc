/*
 * Decides from captured values alone whether a search ends in error or success; the two invoke
 * arguments are only cast and null-checked.
 */
package app.api;

import java.util.List;

public final class EmptyPropositionsHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean hasDrt;
    public final List propositions;
    public final Integer errorCode;
    public final String errorKey;
    public final kotlin.jvm.functions.Function2 onError;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final String message;
    public final PropositionRepository repository;

    public EmptyPropositionsHandler(List list, boolean hasDrt, kotlin.jvm.functions.Function1 onSuccess, String message, PropositionRepository repository, String errorKey, Integer errorCode, kotlin.jvm.functions.Function2 onError) {
        super(2);
        this.propositions = list;
        this.hasDrt = hasDrt;
        this.onSuccess = onSuccess;
        this.message = message;
        this.repository = repository;
        this.errorKey = errorKey;
        this.errorCode = errorCode;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String anonymousParam = (String) obj;
        ((Number) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anonymousParam, "<anonymous parameter 0>");
        boolean hasPropositions = !propositions.isEmpty();
        PropositionRepository presenter = repository;
        // Error is reported only when the list is empty and hasDrt is false, and then errorKey and
        // errorCode must be non-null or checkNotNull throws. An empty list with hasDrt true still
        // counts as success.
        if (!hasPropositions && !hasDrt) {
            String key = errorKey;
            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
            Integer code = errorCode;
            kotlin.jvm.internal.Intrinsics.checkNotNull(code);
            presenter.onError(key, code, onError);
        } else {
            // updateState is called on this path only.
            onSuccess.invoke(message);
            presenter.updateState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
