package deeplink;

import app.api.RideSearchData;
import app.model.Coordinates;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The position found for the address of a search deep link (latitude, longitude): it becomes the
 * departure's (kind 0) or the destination's (kind 1) position, shown under that address. Counts in
 * resolved; the link's time and passengers are applied once both places are resolved.
 */
public final class GeocodeListener extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final RideSearchData data;
    public final String address;
    public final Rb.t_2 resolved;
    public final DeeplinkDispatcher dispatcher;
    public final HashMap parameters;
    public final int kind;

    public GeocodeListener(RideSearchData data, String address, Rb.t_2 resolved, DeeplinkDispatcher dispatcher, HashMap parameters, int kind) {
        super(2);
        this.data = data;
        this.address = address;
        this.resolved = resolved;
        this.dispatcher = dispatcher;
        this.parameters = parameters;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object latitude, Object longitude) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("No geocode listener of kind " + kind);
        }
        Coordinates place = (kind == 0 ? data.departure : data.destination).getCoordinates();
        place.latitude = ((Number) latitude).doubleValue();
        place.longitude = ((Number) longitude).doubleValue();
        place.setAddress(address);
        place.label = address;
        resolved.q++;
        DeeplinkDispatcher.applyWhenResolved(dispatcher, resolved.q, data, parameters);
        return Unit.INSTANCE;
    }
}
