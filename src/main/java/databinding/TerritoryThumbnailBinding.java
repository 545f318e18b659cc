package databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of the current territory block, built into its container: the territory's picture,
 * its name and the name of its zone.
 */
public final class TerritoryThumbnailBinding implements Y1.a_2 {
    public final LinearLayout root;
    public final ImageView imageviewCurrentTerritory;
    public final TextView textviewTerritoryName;
    public final TextView textviewZoneName;

    public TerritoryThumbnailBinding(LinearLayout root) {
        Context context = root.getContext();
        this.root = root;
        this.imageviewCurrentTerritory = new ImageView(context);
        this.textviewTerritoryName = new TextView(context);
        this.textviewZoneName = new TextView(context);
        root.addView(imageviewCurrentTerritory);
        root.addView(textviewTerritoryName);
        root.addView(textviewZoneName);
    }

    @Override
    public final View a() {
        return root;
    }
}
