package app.continuations;

import app.api.UpcomingRidePresenter;
import app.model.Booking2;

import kotlin.jvm.internal.Ref;

/**
 * The booking reloaded for a screen: kind 7 makes it the presenter's booking (stateHolder.s) and
 * keeps it in the pending request ref.
 */
public final class DispatchingAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DispatchingAction(Object owner, int kind, Object target) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 7) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Booking2 booking = (Booking2) value;
        ((UpcomingRidePresenter) owner).stateHolder.s = booking;
        ((Ref.ObjectRef<Object>) target).element = booking;
        return kotlin.Unit.INSTANCE;
    }
}
