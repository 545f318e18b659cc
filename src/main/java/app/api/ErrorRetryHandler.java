/*
 * Turns a two-argument error callback into a call to the repository's onError, together with the
 * captured onError callback. Every mode casts the error and code, requires a non-null error and
 * forwards in the same way, so mode never changes the result.
 */
package app.api;

public final class ErrorRetryHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final PropositionRepository repository;
    public final kotlin.jvm.functions.Function2 onError;

    public ErrorRetryHandler(PropositionRepository repository, kotlin.jvm.functions.Function2 onError, int mode) {
        super(2);
        this.mode = mode;
        this.repository = repository;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 to 2 have their own branch and any other value takes default; mode 0 and mode 2
        // are the ones used by the proposition fetcher.
        switch (mode) {
            case 0:
                {
                    String error = (String) obj;
                    // A Long code is truncated by intValue before it reaches onError.
                    int code = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    repository.onError(error, code, onError);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String error2 = (String) obj;
                    int code2 = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error2, "error");
                    repository.onError(error2, code2, onError);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    String error3 = (String) obj;
                    int code3 = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error3, "error");
                    repository.onError(error3, code3, onError);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String error4 = (String) obj;
                    int code4 = ((Number) obj2).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error4, "error");
                    repository.onError(error4, code4, onError);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
