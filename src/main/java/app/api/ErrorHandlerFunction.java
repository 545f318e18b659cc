/*
 * Supplies ready-made two-argument callbacks that take a String and a Number, check them and
 * return kotlin.Unit with no other effect. The five shared constants differ only in caseIndex,
 * which picks the branch of invoke, and every branch behaves the same apart from the name used in
 * the null-check message.
 */
package app.api;

public final class ErrorHandlerFunction extends Rb.l_2 implements callbacks.PairCallback {
    /**
     * Chooses the branch of invoke: 0 to 3 have their own cases, and any other value, including 4
     * and negatives, falls to default.
     */
    public final int caseIndex;
    public static final ErrorHandlerFunction NO_OP_FIRST = new ErrorHandlerFunction(2, 0);
    public static final ErrorHandlerFunction ERROR_LOGGER = new ErrorHandlerFunction(2, 1);
    public static final ErrorHandlerFunction NO_OP_SECOND = new ErrorHandlerFunction(2, 2);
    public static final ErrorHandlerFunction NO_OP_THIRD = new ErrorHandlerFunction(2, 3);
    public static final ErrorHandlerFunction NO_OP_FOURTH = new ErrorHandlerFunction(2, 4);

    /**
     * arity is passed to the superclass unchanged; every constant here uses 2, which matches
     * invoke's two parameters.
     */
    public ErrorHandlerFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Each branch casts the first argument to String and unboxes the second with
                // intValue, discarding the int. A wrong type throws ClassCastException, and a null
                // second argument throws NullPointerException before the null check on the first
                // argument runs.
                String it = (String) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
            case 1:
                String it_1 = (String) obj;
                ((Number) obj2).intValue();
                // Only this branch names the parameter "error" in the null-check message;
                // otherwise it acts like the other branches.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_1, "error");
                return kotlin.Unit.INSTANCE;
            case 2:
                String it_2 = (String) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_2, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
            case 3:
                String it_3 = (String) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_3, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
            default:
                String it_4 = (String) obj;
                ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it_4, "<anonymous parameter 0>");
                return kotlin.Unit.INSTANCE;
        }
    }
}
