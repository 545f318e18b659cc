package model;

/**
 * A searched place given by its position: its address, map place id and coordinates, each null
 * when unknown.
 */
public final class Position {
    public final String address;
    public final String googlePlaceId;
    public final Double latitude;
    public final Double longitude;

    public Position(String address, String googlePlaceId, Double latitude, Double longitude) {
        this.address = address;
        this.googlePlaceId = googlePlaceId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
