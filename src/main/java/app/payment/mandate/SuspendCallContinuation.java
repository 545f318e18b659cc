/*
 * Holds the label and result of a suspended SuspendingCall.execute. On resume, j stores the
 * result, marks the label and calls execute again with this object and a null first argument.
 */
package app.payment.mandate;

import calls.SuspendingCall;

public final class SuspendCallContinuation extends Jb.c_2 {
    public int label;
    public Object result;
    public final SuspendingCall owner;

    public SuspendCallContinuation(SuspendingCall suspendingCall, Hb.d_2 continuation) {
        super(continuation);
        this.owner = suspendingCall;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // Flag the resume so the call continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
