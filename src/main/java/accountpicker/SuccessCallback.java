package accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A success callback whose behaviour is chosen by kind: 8 hands the answer of a server's health
 * check (its body) on to target.
 */
public final class SuccessCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public SuccessCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        switch (this.kind) {
            case 8:
                ((Function1) this.target).invoke(answer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
