// Stand-in for Play services maps' CameraUpdate: a change of the camera, applied to its position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The position after this update: the bounds' centre, or the target, at the zoom given (else the same zoom). */
    CameraPosition apply(CameraPosition current) {
        LatLng center = bounds != null ? bounds.getCenter() : target != null ? target : current.target;
        return new CameraPosition(center, zoom != null ? zoom : current.zoom);
    }
}
