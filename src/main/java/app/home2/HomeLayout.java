/*
 * Builds the home screen's search header. It inflates a layout into the given parent, attaches it,
 * finds a container and a search field inside it, and sends the field's clicks to a
 * ClickDispatcher bound to this object. A RequirementCell is then created on the container with
 * the location listener and the home analytics key. When either lookup fails, the constructor
 * throws instead of finishing.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calendar.ClickDispatcher;

import app.home.HomeFragment;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import location.LocationListener;

import Rb.k_2;

import analytics.AnalyticsCategory;

import app.binding.AdapterHost;

import widgets.RequirementCell;

public final class HomeLayout {
    /**
     * Read once when the class loads, so every instance passes the same key to RequirementCell.
     */
    public static final String homeKey = AnalyticsCategory.HOME.getKey();
    public final HomeFragment inputListener;
    public final AdapterHost binding;

    public HomeLayout(Context context, LocationListener locationListener, HomeFragment homeFragment, ViewGroup viewGroup) {
        k_2.f(context, "context");
        k_2.f(locationListener, "locationListener");
        k_2.f(homeFragment, "inputListener");
        this.inputListener = homeFragment;
        View inflate = LayoutInflater.from(context).inflate(2131493206, viewGroup, false);
        viewGroup.addView(inflate);
        // i holds the id being checked so the exception below names the missing view; it moves to
        // the search field's id only after the container was found.
        int i = 2131296533;
        ConstraintLayout constraintLayout = (ConstraintLayout) io.sentry.config.a_2.K(inflate, 2131296533);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
            PUITextviewSearchType pUITextviewSearchType = (PUITextviewSearchType) io.sentry.config.a_2.K(inflate, 2131297867);
            if (pUITextviewSearchType != null) {
                this.binding = new AdapterHost(constraintLayout2, constraintLayout, pUITextviewSearchType);
                pUITextviewSearchType.setOnClickListener(new ClickDispatcher(3, this));
                pUITextviewSearchType.setHint(context.getString(2131886686));
                pUITextviewSearchType.setHintTextColor(constraintLayout2.getContext().getColor(2131034864));
                // The instance isn't stored; it only receives the container, the location listener
                // and the home key.
                new RequirementCell(context, constraintLayout, locationListener, homeKey);
                return;
            }
            i = 2131297867;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
