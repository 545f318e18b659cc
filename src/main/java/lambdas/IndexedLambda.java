package lambdas;

import app.model.Vehicle;
import app.rideinfo.upcoming.UpcomingRideBottomSheet;

import org.json.JSONObject;

/**
 * An answer for a ride sheet: kind 5 (the vehicle of the booking, with where it is) becomes the
 * sheet's booking vehicle.
 */
public final class IndexedLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object answer) {
        if (kind != 5) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        UpcomingRideBottomSheet sheet = (UpcomingRideBottomSheet) target;
        if (sheet.booking != null) {
            sheet.booking.vehicle = new Vehicle((JSONObject) answer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
