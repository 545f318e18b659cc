/*
 * Shows the multi-date ride propositions as a list under an information banner, with a primary
 * button below. onCreate inflates the layout, checks that each required view exists and builds the
 * binding. It then logs the screen to the tracker when one is registered and attaches a
 * CompositeAdapter built from the search mode held by the shared PropositionRepository. Both ways
 * out, the toolbar home item and the back key, write SearchMode.DEFAULT into that repository's
 * search data and call updateState, so screens reading it afterwards see the default mode. Session
 * expiry or invalidity opens a session dialog only while the user is logged in.
 */
package io.ralbetia.padamvx.bookingsearch.multidate;

import Rb.k_2;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import analytics.EventType;

import ui.navigation.BaseActivity;
import ui.navigation.Navigator;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.CompositeAdapter;
import app.binding.ButtonRowBinding;
import app.calendar.ClickDispatcher;
import app.session.ServiceLocator;
import app.multidate.MultidateListener;
import app.api.PropositionRepository;
import app.api.RideSearchData;
import search.SearchMode;
import signin.SessionListener;
import app.signin.view.SignInEvents;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager;

import dialogs.DialogUtils;

public final class MultidatePropositionsActivity extends BaseActivity implements MultidateListener, SessionListener, SignInEvents {

    // region Class level variables
    public final String fragmentTag = "Fragment_MULTIDATE_PROPOSITIONS";

    public final String screenName = AnalyticsCategory.MULTI_DATE_PROPOSITIONS.getValue();

    /**
     * Assigned in onCreate, with this activity passed as both of its first two arguments.
     */
    public CompositeAdapter multidatePropositionAdapter;

    public ButtonRowBinding binding;
    // endregion

    public MultidatePropositionsActivity() {
        super(3, false);
    }

    // region View initialization

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initialize binding
        View view = getLayoutInflater().inflate(2131492911, null, false);
        // missingId is moved to each view's id just before that view is looked up, so when a check
        // fails the exception after the nested ifs names the view that came back null.
        int missingId = 2131296447;
        PUIBannerInformation banner = (PUIBannerInformation) io.sentry.config.a_2.K(view, 2131296447);
        if (banner != null) {
            missingId = 2131296668;
            PUIButtonPrimary primaryButton = (PUIButtonPrimary) io.sentry.config.a_2.K(view, 2131296668);
            if (primaryButton != null) {
                missingId = 2131297372;
                RecyclerView recyclerView = (RecyclerView) io.sentry.config.a_2.K(view, 2131297372);
                if (recyclerView != null) {
                    NestedScrollView root = (NestedScrollView) view;
                    // Going by the casts below, the binding keeps the banner in container, the
                    // button in content and the list in textView.
                    binding = new ButtonRowBinding(root, banner, primaryButton, recyclerView, 2);

                    // set content view
                    setContentView(root);

                    // track screen
                    ServiceLocator serviceLocator = ServiceLocator.instance;
                    // The tracker is read from a static that may be null; in that case the screen
                    // log is skipped instead of failing.
                    Tracker tracker = ServiceLocator.tracker;
                    if (tracker != null) {
                        EventType eventType = EventType.CLICK;
                        Tracker.logScreen(tracker, screenName);
                    }

                    ((PUIBannerInformation) binding.container).setTitle(getString(R.string.multidate_propositions_banner_title));

                    // The search mode is read from the shared repository at the moment the adapter
                    // is created.
                    multidatePropositionAdapter = new CompositeAdapter(
                            MultidatePropositionsActivity.this,
                            MultidatePropositionsActivity.this,
                            ServiceLocator.getReadinessCheck().searchData.searchMode
                    );

                    ((RecyclerView) binding.textView).setLayoutManager(new NoScrollLinearLayoutManager(LinearLayoutManager.VERTICAL));
                    ((RecyclerView) binding.textView).setAdapter(multidatePropositionAdapter);
                    ((RecyclerView) binding.textView).setHasFixedSize(true);

                    // Must run after binding is assigned, because setupPrimaryButton dereferences
                    // binding.content.
                    setupPrimaryButton();
                    return;
                }
            }
        }
        // a required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when one of the required views is null; creation fails at once, naming that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        k_2.f(item, "item");
        // Only the home item resets the mode and leaves; every item returns true, so the event
        // counts as consumed either way.
        if (item.getItemId() == android.R.id.home) {
            ServiceLocator serviceLocator = ServiceLocator.instance;
            PropositionRepository presenter = ServiceLocator.getReadinessCheck();
            RideSearchData searchData = presenter.searchData;
            SearchMode mode = SearchMode.DEFAULT;
            searchData.getClass();
            searchData.searchMode = mode;
            presenter.updateState();
            // Calls the superclass directly, so this class's own onBackPressed override does not
            // run and the reset is not repeated.
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public final void onBackPressed() {
        // The superclass runs first; the mode reset and updateState still follow on the same call.
        super.onBackPressed();
        ServiceLocator serviceLocator = ServiceLocator.instance;
        PropositionRepository presenter = ServiceLocator.getReadinessCheck();
        RideSearchData searchData = presenter.searchData;
        SearchMode mode = SearchMode.DEFAULT;
        searchData.getClass();
        searchData.searchMode = mode;
        presenter.updateState();
    }

    /**
     * Needs binding to be non-null, so it may only run once onCreate has built the binding.
     */
    public final void setupPrimaryButton() {
        String primaryButtonText = getString(R.string.button_blocked_filters_label);
        ((PUIButtonPrimary) binding.content).setText(primaryButtonText);

        // Clicks go to a ClickDispatcher given the integer 12 and this activity.
        ClickDispatcher clickListener = new ClickDispatcher(
                12,
                this
        );
        ((PUIButtonPrimary) binding.content).setOnClickListener(clickListener);
    }
    // endregion

    @Override
    public final void onScreenReady() { }

    /** Signed in from the sheet the book button opened: the button can now book. */
    @Override
    public final void onSignIn() {
        onScreenReady();
    }

    /**
     * Sign-up takes the same path as sign-in and reaches the empty onScreenReady.
     */
    @Override
    public final void onSignUp() {
        onScreenReady();
    }

    /** The sheet closed without signing in: the propositions stay as they are. */
    @Override
    public final void onCancel() {
    }

    @Override
    public final String getScreenName() {
        // Returns the fragment tag, not the analytics name kept in screenName.
        return fragmentTag;
    }

    @Override
    public final void onSessionExpired() {
        // Nothing is shown to a logged-out user; the dialog appears only while the auth service
        // reports a login.
        if (ServiceLocator.getAuthService().isLoggedIn()) {
            Navigator navigator = Navigator.INSTANCE;
            DialogUtils.showSessionDialog(navigator, this, null);
        }
    }

    @Override
    public final void onSessionInvalid() {
        // Same rule as onSessionExpired: the session dialog is shown only to a logged-in user.
        if (ServiceLocator.getAuthService().isLoggedIn()) {
            Navigator navigator = Navigator.INSTANCE;
            DialogUtils.showSessionDialog(navigator, this, null);
        }
    }
}
