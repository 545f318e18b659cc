/*
 * Shows the user's top favorites in a list and lets them open one for editing. onCreate checks
 * each required child view, builds the binding and sets the title, info and button texts. It then
 * loads the favorites and installs the list adapter. onResume repeats that load and adapter setup,
 * so the list is rebuilt from ServiceLocator each time the screen comes back. Item clicks arrive
 * through the FavoriteActionListener callback and lead to the edit-favorite screen, while back and
 * the matching toolbar item log an event before leaving.
 */
package io.ralbetia.padamvx.userinfo.account.editfavorites;

import app.calendar.ClickDispatcher;
import analytics.AnalyticsCategory;
import tracking.Tracker;
import app.binding.ItemToggleBinding;
import app.favorites.FavoriteActionListener;
import app.favorites.FavoritesAdapter;
import app.model.Coordinates;
import app.model.Favorite;
import ui.navigation.BaseActivity;
import ui.navigation.Navigator;
import app.session.ServiceLocator;
import dialogs.DialogUtils;
import app.ui.util2.ComposeUtils;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewDescription;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import java.util.HashMap;

public final class EditUserFavoritesActivity extends BaseActivity implements FavoriteActionListener {
    public static final int NO_RESULT = 0;
    public ItemToggleBinding binding;
    /**
     * Analytics category used as the page name for every event and screen view logged here; it is
     * fixed in the constructor.
     */
    public final String mSettingsPageName;
    public final String screenTag = "Activity_EDIT_FAVORITE";

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    public EditUserFavoritesActivity() {
        super(3, false);
        this.mSettingsPageName = AnalyticsCategory.FAVORITES_SETTINGS.getValue();
    }

    /**
     * Fetches the top favorites and shows the info text when either location is null, hiding it
     * when both are set; the same object is returned either way. It reads binding, so it can only
     * run once onCreate has assigned it. For example, firstLocation set with secondLocation null
     * leaves the info text visible.
     */
    public Favorite loadUserInfo() {
        Favorite favorite = ServiceLocator.getTopFavorites();
        if (favorite.firstLocation == null || favorite.secondLocation == null) {
            PUITextviewDescription infoText = (PUITextviewDescription) this.binding.titleText;
            ComposeUtils.showView(infoText);
            return favorite;
        }
        PUITextviewDescription infoText2 = (PUITextviewDescription) this.binding.titleText;
        ComposeUtils.goneView(infoText2);
        return favorite;
    }

    /**
     * Logs the click when a tracker exists, then opens the edit-favorite screen. The address is
     * added only for non-null coordinates, but the position is always sent, so null coordinates at
     * position 2 yield just {extra-favorite-position: 2}.
     */
    @Override
    public void onFavoriteClick(Coordinates coordinates, int position, String deepLinkId) {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.logEvent(this.mSettingsPageName, getString(2131886321), null, null);
        }
        HashMap<String, Object> extras = new HashMap<>();
        if (coordinates != null) {
            extras.put("extra-input", coordinates.getAddress());
        }
        extras.put("extra-favorite-position", Integer.valueOf(position));
        DialogUtils.navigate(Navigator.EDIT_FAVORITE, this, extras);
    }

    /**
     * Each call installs a new layout manager and a new adapter, replacing the previous ones, so
     * the list is fully rebuilt from the given favorites.
     */
    public void setupFavorites(Favorite coordinates) {
        ((RecyclerView) this.binding.subtitleText).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.subtitleText).setAdapter(new FavoritesAdapter(this, coordinates, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131296710;
        // Before each lookup missingId is moved to the id being searched, so when any lookup
        // returns null the exception below names that first absent view.
        PUIButtonPrimary saveButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296710);
        if (saveButton != null) {
            missingId = 2131297384;
            RecyclerView favoritesList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297384);
            if (favoritesList != null) {
                missingId = 2131297752;
                PUITextviewDescription infoText = (PUITextviewDescription) ViewBindings.findChildViewById(view, 2131297752);
                if (infoText != null) {
                    missingId = 2131297753;
                    PUITextviewTitlePage titlePage = (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297753);
                    if (titlePage != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        // Later code reads the binding's fields back by cast: titleText as the
                        // info text, subtitleText as the list, cardView as the save button and
                        // linkView as the title.
                        this.binding = new ItemToggleBinding(root, saveButton, favoritesList, (View) infoText, titlePage, 3);
                        setContentView(root);
                        ((PUITextviewTitlePage) this.binding.linkView).setText(getString(2131886643));
                        ((PUITextviewDescription) this.binding.titleText).setText(getString(2131886808));
                        // Runs after the texts are set; because onResume repeats these two steps,
                        // the list is built twice on first launch.
                        Favorite favorite = loadUserInfo();
                        setupFavorites(favorite);
                        ((PUIButtonPrimary) this.binding.cardView).setText(getString(2131886170));
                        ((PUIButtonPrimary) this.binding.cardView).setOnClickListener(new ClickDispatcher(13, this));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            Tracker.trackScreen(tracker, this.mSettingsPageName);
        }
        Favorite favorite = loadUserInfo();
        setupFavorites(favorite);
        super.onResume();
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onBackPressed() {
        // Logs the leave event against this page, then records the home screen as current before
        // the default back handling runs.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.logEvent(this.mSettingsPageName, getString(2131886276), null, null);
        }
        Tracker tracker2 = ServiceLocator.tracker;
        if (tracker2 != null) {
            Tracker.trackScreen(tracker2, AnalyticsCategory.HOME.getValue());
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Repeats the back tracking inline and calls super.onBackPressed directly, which bypasses
        // this class's onBackPressed, so the events are logged once.
        if (item.getItemId() == 16908332) {
            Tracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
                tracker.logEvent(this.mSettingsPageName, getString(2131886276), null, null);
            }
            Tracker tracker2 = ServiceLocator.tracker;
            if (tracker2 != null) {
                Tracker.trackScreen(tracker2, AnalyticsCategory.HOME.getValue());
            }
            super.onBackPressed();
        }
        return true;
    }
}
