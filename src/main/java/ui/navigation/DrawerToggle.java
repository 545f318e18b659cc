/*
 * Keeps a toolbar's navigation arrow and content description in step with a drawer. The
 * constructor takes the toolbar's current description and drawable into a MeasureRequest, hooks a
 * click handler to the navigation icon, and wraps the drawable in an ArrowDrawable. Drawer
 * callbacks then drive everything: slides move the arrow's progress, open and close settle it at 1
 * or 0 and swap the description, and opening also refreshes the activity's account header and
 * menu.
 */
package ui.navigation;

import Rb.k_2;
import menu.MenuAdapter;
import app.continuations.ComponentHolder;
import drawer.DrawerListener;
import graphics.ArrowDrawable;
import handlers.ClickHandler;
import io.ralbetia.padamvx.MainActivity;
import widgets.MeasureRequest;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle implements DrawerListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;
    public final int closedDescription;
    public final int openedDescription;
    public final ArrowDrawable arrow;
    public boolean active;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean warned;
    public final MeasureRequest request;

    /**
     * The toolbar's click listener is replaced here, so any listener set earlier is dropped.
     */
    public DrawerToggle(MainActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.active = false;
        MeasureRequest request = new MeasureRequest();
        request.toolbar = toolbar;
        toolbar.getNavigationIcon();
        request.contentDescription = toolbar.getNavigationContentDescription();
        this.request = request;
        toolbar.setNavigationOnClickListener(new ClickHandler(4, this));
        this.drawerLayout = drawerLayout;
        this.closedDescription = 2131886625;
        this.openedDescription = 2131886624;
        this.arrow = new ArrowDrawable(this.request.getDrawable());
    }

    /**
     * flipped changes only at the ends, set at 1 and cleared at 0, so between them it keeps the
     * last end reached. Each field invalidates the drawable only when its value actually changes.
     */
    public final void setArrowProgress(float progress) {
        ArrowDrawable arrowDrawable = this.arrow;
        if(progress == 1.0f) {
            if(!arrowDrawable.flipped) {
                arrowDrawable.flipped = true;
                arrowDrawable.invalidateSelf();
            }
        } else if(progress == 0.0f && arrowDrawable.flipped) {
            arrowDrawable.flipped = false;
            arrowDrawable.invalidateSelf();
        }

        if(arrowDrawable.progress != progress) {
            arrowDrawable.progress = progress;
            arrowDrawable.invalidateSelf();
        }

    }

    @Override
    public final void onDrawerClosed(View view) {
        this.setArrowProgress(0.0F);
        // closedDescription and openedDescription are handed to the request for accessibility
        // text.
        this.request.setContentDescription(this.closedDescription);
    }

    @Override
    public final void onDrawerOpened(View view) {
        // The header and menu are rebuilt before the arrow is settled. When mMenuNavigationAdapter
        // is null, neither the arrow nor the description is updated and the method does not return
        // normally.
        k_2.f(view, "drawerView");
        MainActivity activity = this.activity;
        ComponentHolder componentHolder = activity.headerHelper;
        if (componentHolder != null) {
            componentHolder.updateAccountBlock();
        }
        activity.loadMenuNodes();
        MenuAdapter creditsShopAdapter = activity.mMenuNavigationAdapter;
        if (creditsShopAdapter != null) {
            creditsShopAdapter.refresh();
            MenuAdapter creditsShopAdapter2 = activity.mMenuNavigationAdapter;
            if (creditsShopAdapter2 != null) {
                creditsShopAdapter2.refresh();
                setArrowProgress(1.0f);
                this.request.setContentDescription(this.openedDescription);
                return;
            } else {
                k_2.k("mMenuNavigationAdapter");
                throw null;
            }
        }
        k_2.k("mMenuNavigationAdapter");
        throw null;
    }

    @Override
    public final void onDrawerSlide(float slideOffset) {
        // Clamps the offset into 0..1, so 1.2 becomes 1.0 and -0.1 becomes 0.0 before reaching
        // setArrowProgress.
        setArrowProgress(Math.min(1.0f, Math.max(0.0f, slideOffset)));
    }

}
