package app.payment;

import app.net.RideSearchView;
import app.recycler.adapter.GooglePayReadyAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The start of a Google Pay client (a coroutine body, launched by the client on its screen's
 * scope): asks whether Google Pay can pay with the client's settings (its readiness check, state)
 * and tells the screen (the ready adapter, helper), which enables its Google Pay button only then.
 */
public final class GooglePayInitTask implements Function2<Object, Object, Object> {
    public final RideSearchView client;
    public final Object completion;

    public GooglePayInitTask(RideSearchView client, Object completion) {
        this.client = client;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PaymentSettings settings = (PaymentSettings) client.owner;
        boolean ready = Boolean.TRUE.equals(((Function1) client.state).invoke(settings.environment));
        ((GooglePayReadyAdapter) client.helper).activity.onGooglePayReady(ready);
        return Unit.INSTANCE;
    }
}
