package drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout listener told the slide offset alone; state changes are of no interest.
 */
public interface DrawerListener extends DrawerLayout.DrawerListener {
    void onDrawerSlide(float slideOffset);

    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
        onDrawerSlide(slideOffset);
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
