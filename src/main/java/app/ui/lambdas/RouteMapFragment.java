package app.ui.lambdas;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

/**
 * A map screen showing a route: the map once it is ready, and the line drawn for each RouteType
 * (first, second, third), each replacing the line drawn before it.
 */
public class RouteMapFragment extends Fragment {
    public GoogleMap googleMap;
    public Polyline firstPolyline;
    public Polyline secondPolyline;
    public Polyline thirdPolyline;

    public void removeSecondPolyline() {
        if (secondPolyline != null) {
            secondPolyline.remove();
            secondPolyline = null;
        }
    }

    public void removeThirdPolyline() {
        if (thirdPolyline != null) {
            thirdPolyline.remove();
            thirdPolyline = null;
        }
    }
}
