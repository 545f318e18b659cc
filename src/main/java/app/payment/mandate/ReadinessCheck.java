package app.payment.mandate;

public final class ReadinessCheck extends Jb.j implements Qb.h_2 {
    public boolean connected;
    public boolean loading;
    public boolean paused;
    public boolean ready;
    public final PaymentSession owner;

    public ReadinessCheck(PaymentSession paymentSession, Hb.d_2 continuation) {
        super(5, continuation);
        this.owner = paymentSession;
    }

    @Override
    public final Object I(Object connectedArg, Object readyArg, Object pausedArg, Object loadingArg, Object continuationArg) {
        boolean connectedValue = (Boolean) connectedArg;
        boolean readyValue = (Boolean) readyArg;
        boolean pausedValue = (Boolean) pausedArg;
        boolean loadingValue = (Boolean) loadingArg;
        Hb.d_2 continuation = (Hb.d_2) continuationArg;
        PaymentSession paymentSession = this.owner;
        // A new instance per call keeps each call's flags apart from this object's fields.
        ReadinessCheck readinessCheck = new ReadinessCheck(paymentSession, continuation);
        readinessCheck.connected = connectedValue;
        readinessCheck.ready = readyValue;
        readinessCheck.paused = pausedValue;
        readinessCheck.loading = loadingValue;
        return readinessCheck.j(Db.x_2.a);
    }

    @Override
    public final Hb.d_2 b(Hb.d_2 continuation, Object value) {
        // A fresh copy for another run; the flags are set by I before each run.
        return new ReadinessCheck(this.owner, continuation);
    }

    @Override
    public final Object j(Object result) {
        Ib.a_2 coroutineSingletons = Ib.a_2.COROUTINE_SUSPENDED;
        a.a_2.c0(result);
        boolean isReady;
        // Example: connected and ready true, primaryStatus 3 and paused false give false; with
        // paused true the result is true when loading is true or secondaryStatus is not 3.
        if (this.connected && this.ready) {
            PaymentSession paymentSession = this.owner;
            // A status of 3 blocks readiness unless the matching flag overrides it
            isReady = (this.paused || paymentSession.state.primaryStatus != 3)
                    && (this.loading || paymentSession.state.secondaryStatus != 3);
        } else {
            // If connected or ready is false, the statuses are not read at all.
            isReady = false;
        }
        return Boolean.valueOf(isReady);
    }
}
