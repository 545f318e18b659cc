package A;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 chosen by kind on target: 1 reads the state target holds.
 */
public final class w0_2 implements Function0<Object> {
    public final O.C0_2 target;
    public final int kind;

    public w0_2(O.C0_2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return target.getValue();
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
