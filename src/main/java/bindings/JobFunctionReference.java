package bindings;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A reference to the warm-up view model's onContinueClick (the job it starts runs on its own).
 */
public final class JobFunctionReference extends Lambda<Unit> implements Function0<Unit> {
    private final Object receiver;

    public JobFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke() {
        ((NetworkingLinkLoginWarmupViewModel) receiver).onContinueClick();
        return Unit.INSTANCE;
    }
}
