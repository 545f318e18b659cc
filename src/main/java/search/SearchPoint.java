package search;

import app.api.RideInfoSource;
import app.model.Coordinates;

import model.Position;

/**
 * One end of a ride search as the request sends it: a stop by its node id, or else a position
 * (address, place id, coordinates).
 */
public final class SearchPoint {
    public final RideInfoSource source;

    private SearchPoint(RideInfoSource source) {
        this.source = source;
    }

    /** The search end of source, or null when source is null. */
    public static SearchPoint of(RideInfoSource source) {
        return source != null ? new SearchPoint(source) : null;
    }

    /** The stop's id, or null when the end is not a stop. */
    public Number getNodeId() {
        return source.getCode();
    }

    /** The position of an end that is not a stop (null for a stop, or without coordinates). */
    public Position getPosition() {
        Coordinates coordinates = source.getTerritory();
        if (source.getCode() != null || coordinates == null) {
            return null;
        }
        String address = coordinates.getAddress() != null && !coordinates.getAddress().isEmpty()
                ? coordinates.getAddress() : source.getTitle();
        return new Position(address, coordinates.id, coordinates.latitude, coordinates.longitude);
    }
}
