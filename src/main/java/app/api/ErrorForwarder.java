/*
 * Adapts a three-argument error callback by casting the error text, numeric code and JSON body,
 * requiring a non-null error, and passing all three to the delegate. caseIndex selects the branch;
 * every branch forwards the same way, and branches 6 and 7 first report the failure to the test
 * manager. The body is cast but never checked, so a null body reaches the delegate as null. Every
 * branch returns Unit, whatever the delegate returns.
 */
package app.api;

import app.session.ServiceLocator;
import org.json.JSONObject;

public final class ErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Fixed at construction, so one instance always takes the same branch on every call.
     */
    public final int caseIndex;
    /**
     * Receives the error, the unboxed code and the body in that order, once per invoke.
     */
    public final kotlin.jvm.functions.Function3 delegate;

    public ErrorForwarder(kotlin.jvm.functions.Function3 delegate, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object errorObj, Object codeObj, Object bodyObj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function3 delegate = this.delegate;
        // Values from 0 to 15 have their own branch; any other value, negatives included, falls to
        // default, which forwards exactly like the plain branches.
        switch (caseIndex) {
            case 0:
                {
                    String error = (String) errorObj;
                    // Any Number is accepted: an Integer passes through and a Long is truncated by
                    // intValue, so 4294967297L becomes 1.
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    // A null error stops the call here, before the delegate or the test manager is
                    // reached.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 1:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 2:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 3:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 4:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 5:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            // This branch and the next report to the test manager before forwarding, so the
            // failure is recorded even if the delegate then throws.
            case 6:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    // This first result is discarded; only the second call's result receives
                    // onRequestFailed.
                    ServiceLocator.getTestManager();
                    ServiceLocator.getTestManager().onRequestFailed();
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 7:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    // The instance field is read into a local that is never used; the static calls
                    // below do the work.
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    ServiceLocator.getTestManager();
                    ServiceLocator.getTestManager().onRequestFailed();
                    delegate.invoke(error, code, body);
                    return result;
                }
            // From here on the branches forward without touching the test manager.
            case 8:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 9:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 10:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 11:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 12:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 13:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 14:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            case 15:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
            // A caseIndex such as 16 or -1 ends up here.
            default:
                {
                    String error = (String) errorObj;
                    int code = ((Number) codeObj).intValue();
                    JSONObject body = (JSONObject) bodyObj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
                    delegate.invoke(error, code, body);
                    return result;
                }
        }
    }
}
