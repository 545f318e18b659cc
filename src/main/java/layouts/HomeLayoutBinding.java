package layouts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.ralbetia.padamvx.R;

/**
 * The home screen's layout: the not-signed-in banner, the actions block (search form, lists), the
 * bottom-sheet block, the map's back button, the info banner (text and link), and the place of the
 * toolbar (blockHomeToolbar, found under root).
 */
public final class HomeLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerNotSignin;
    public final ConstraintLayout blockActions;
    public final ConstraintLayout blockBottomSheet;
    public final ImageView imageViewMapBack;
    public final View bannerLink;
    public final TextView bannerText;
    public final ConstraintLayout viewBanner;
    public final ViewGroup blockHomeToolbar;

    public HomeLayoutBinding(ConstraintLayout root, LinearLayout bannerNotSignin, ConstraintLayout blockActions,
            ConstraintLayout blockBottomSheet, ImageView imageViewMapBack, View bannerLink, TextView bannerText,
            ConstraintLayout viewBanner) {
        this.root = root;
        this.bannerNotSignin = bannerNotSignin;
        this.blockActions = blockActions;
        this.blockBottomSheet = blockBottomSheet;
        this.imageViewMapBack = imageViewMapBack;
        this.bannerLink = bannerLink;
        this.bannerText = bannerText;
        this.viewBanner = viewBanner;
        this.blockHomeToolbar = root.findViewById(R.id.block_home_toolbar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
