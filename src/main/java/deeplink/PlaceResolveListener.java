package deeplink;

import app.api.RideInfoSource;
import app.api.RideSearchData;
import app.model.Coordinates;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a place lookup of a search deep link, by kind: 0 (departure) and 3 (destination) get
 * the address found for the link's position, which names the place; 1, 2 (departure) and 4, 5
 * (destination) get the failure message of a reverse or forward lookup, and the place stays as the
 * link gave it. Each end counts in resolved; the link's time and passengers are applied once both
 * places are resolved.
 */
public final class PlaceResolveListener extends Lambda<Object> implements Function1<Object, Object> {
    public final RideSearchData data;
    public final Rb.t_2 resolved;
    public final DeeplinkDispatcher dispatcher;
    public final HashMap parameters;
    public final int kind;

    public PlaceResolveListener(RideSearchData data, Rb.t_2 resolved, DeeplinkDispatcher dispatcher, HashMap parameters, int kind) {
        super(1);
        this.data = data;
        this.resolved = resolved;
        this.dispatcher = dispatcher;
        this.parameters = parameters;
        this.kind = kind;
    }

    public PlaceResolveListener(Rb.t_2 resolved, DeeplinkDispatcher dispatcher, RideSearchData data, HashMap parameters, int kind) {
        this(data, resolved, dispatcher, parameters, kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 3: {
                RideInfoSource place = kind == 0 ? data.departure : data.destination;
                Coordinates coordinates = place.getCoordinates();
                coordinates.setAddress(String.valueOf(value));
                coordinates.label = String.valueOf(value);
                break;
            }
            case 1:
            case 2:
            case 4:
            case 5:
                android.util.Log.w("Deeplink", "Place lookup failed: " + value);
                break;
            default:
                throw new IllegalStateException("No place listener of kind " + kind);
        }
        resolved.q++;
        DeeplinkDispatcher.applyWhenResolved(dispatcher, resolved.q, data, parameters);
        return Unit.INSTANCE;
    }
}
