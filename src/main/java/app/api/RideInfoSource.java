/*
 * Describes a source that exposes a code, a JSON payload, territory coordinates, a LocationMode
 * summary and a title, plus reset; getCoordinates forwards to getTerritory.
 */
package app.api;

import app.model.Coordinates;

import org.json.JSONObject;

public interface RideInfoSource
{
    Integer getCode();
    JSONObject getPayload();
    Coordinates getTerritory();
    LocationMode getRideSummary();
    String getTitle();
    void reset();

    /** The place's position (DeeplinkDispatcher's name for getTerritory). */
    default Coordinates getCoordinates() {
        return getTerritory();
    }
}
