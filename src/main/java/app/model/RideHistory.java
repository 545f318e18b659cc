package app.model;

import app.api.RideInfoSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A past ride the home screen offers to search again: its pickup and drop-off stops, the
 * positions asked for at each end, and where a new search starts and ends (start, end: the
 * position asked for when it differs from the stop, else the stop).
 */
public final class RideHistory {
    public JSONObject json = new JSONObject();
    public final HashMap<String, String> errors = new HashMap<>();
    public int id = -1;
    public Place pickupNode = new Place();
    public Place dropoffNode = new Place();
    public Coordinates departurePosition;
    public Coordinates destinationPosition;
    public RideInfoSource start;
    public RideInfoSource end;
}
