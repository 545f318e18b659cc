package app.api;

import java.util.List;

/**
 * Error callback that decides whether a failure still counts as success. It does when propositions
 * is non-empty or hasDrt is set.
 */
public final class EmptyPropositionsHandler extends KotlinRuntime.Lambda implements KotlinFunctions.Function2 {
    public final boolean hasDrt;
    public final List propositions;
    public final Integer errorCode;
    public final String errorKey;
    public final KotlinFunctions.Function2 onError;
    public final KotlinFunctions.Function1 onSuccess;
    public final String message;
    public final FixedLinesSearchPresenter repository;

    public EmptyPropositionsHandler(List list, boolean hasDrt, KotlinFunctions.Function1 onSuccess, String message, FixedLinesSearchPresenter repository, String errorKey, Integer errorCode, KotlinFunctions.Function2 onError) {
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
        KotlinRuntime.Intrinsics.checkNotNullParameter(anonymousParam, "<anonymous parameter 0>");
        boolean hasPropositions = !propositions.isEmpty();
        FixedLinesSearchPresenter presenter = repository;
        if (!hasPropositions && !hasDrt) {
            String key = errorKey;
            KotlinRuntime.Intrinsics.checkNotNull(key);
            Integer code = errorCode;
            KotlinRuntime.Intrinsics.checkNotNull(code);
            presenter.onError(key, code, onError);
        } else {
            onSuccess.invoke(message);
            // Only the success path calls updateState here.
            presenter.updateState();
        }
        return KotlinCore.Unit.INSTANCE;
    }
}
