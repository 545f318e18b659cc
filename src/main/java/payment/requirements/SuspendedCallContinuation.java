/*
 * Resumes owner.a: j stores the value it receives in result, marks label, and calls owner.a(null,
 * this) again with this same object.
 */
package payment.requirements;

public final class SuspendedCallContinuation extends Jb.c_2 {
    public Object result;
    public int label;
    public final I1.q_2 owner;

    public SuspendedCallContinuation(I1.q_2 owner, Hb.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
