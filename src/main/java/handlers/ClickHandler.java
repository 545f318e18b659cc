package handlers;

import android.view.View;

import ui.navigation.DrawerToggle;

/**
 * Click on the toolbar's navigation button (kind 4): opens the drawer, or closes it when open.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final DrawerToggle toggle;

    public ClickHandler(int kind, DrawerToggle toggle) {
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        // 8388611 is GravityCompat.START.
        if (toggle.drawerLayout.isDrawerOpen(8388611)) {
            toggle.drawerLayout.closeDrawer(8388611);
        } else {
            toggle.drawerLayout.openDrawer(8388611);
        }
    }
}
