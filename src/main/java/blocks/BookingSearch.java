package blocks;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import databinding.TerritoryThumbnailBinding;

/**
 * The block of the territory selection screen that shows the territory chosen: its name, its
 * zone, and its picture once one is chosen in the list. target is the screen.
 */
public final class BookingSearch {
    public final Context context;
    public final TerritoryThumbnailBinding binding;
    public final Object target;

    public BookingSearch(Context context, LinearLayout container, String territoryName, String zoneName, Object target) {
        this.context = context;
        this.target = target;
        this.binding = new TerritoryThumbnailBinding(container);
        binding.imageviewCurrentTerritory.setVisibility(View.GONE);
        setTerritory(territoryName, zoneName);
    }

    /** Shows the territory's name and the second line (its zone, or the logo address given). */
    public final void setTerritory(String territoryName, String detail) {
        binding.textviewTerritoryName.setText(territoryName);
        binding.textviewZoneName.setText(detail);
        binding.textviewZoneName.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
