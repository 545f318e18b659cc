/*
 * Groups several unrelated helpers behind one class. Each constructor fills the shared fields
 * owner, helper, binding and state, plus the closed flag, with different objects, and each method
 * casts those fields back to the types one constructor stored. Each method therefore only works on
 * an instance built by its matching constructor. The ride search form path inflates a layout,
 * checks every required view, then fills it through bind, which uses formatPlace and placeIcon for
 * the two place fields. Other paths process and cancel pointer input against a render root, abort
 * work on a disk cache, set up a Google Pay launcher, and rebuild tabs for a pager.
 */
package app.net;

import app.accessibility.AccessibilityHelper;
import io.ralbetia.padamvx.R;
import customer.CustomerHolder;
import app.analytics.GooglePayRequest;
import app.api.ClickAdapter;
import app.api.DateMode;
import app.api.RideInfoSource;
import app.api.RideSearchData;
import app.binding.DetailFormBinding;
import callbacks.ExecuteCallback;
import vectors.Stack;
import app.common.util.DynamicHolder;
import app.continuations.Pool;
import app.contracts.ActivityContract;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.dispatch.DispatchLambda;
import app.errors.UnhandledState;
import app.events.MeasureResult;
import app.geometry.PointerOffset;
import app.home.HomeFragment;
import app.input.MeasureRequest;
import app.io.DiskSink;
import app.lists.CollectionUtils;
import analytics.EventType;
import input.Measurable;
import app.measure.MeasureCache;
import app.measure.MeasureItem;
import app.measure.PositionCalculator;
import app.model.Coordinates;
import app.model.User;
import app.node.BoundsList;
import app.node.NodeCoordinates;
import app.node.RenderRoot;
import app.payment.GooglePayInitTask;
import app.payment.PaymentSettings;
import app.payment.config.ConfigStore;
import app.payment.config.PaymentConfig;
import app.recycler.adapter.GooglePayReadyAdapter;
import app.recycler.adapter.GooglePayResultAdapter;
import app.api.ResultForwarder;
import app.rides.ui.SearchFieldAccessibilityDelegate;
import app.rides.ui.NoOpStringLambda;
import app.rides.ui.SearchFormClickListener;
import app.session.ServiceLocator;
import app.session2.AppSession;
import androidx.recyclerview.widget.RecyclerView;
import app.state.ValueHolder;
import app.store.ActionStore;
import com.airbnb.mvrx.MavericksStateStore;
import app.tabs.TabHelper;
import app.ui.tabs.TabTitles;
import app.telemetry.Analytics;
import tracking.Tracker;
import analytics.ScreenName;
import app.ui.util2.ComposeUtils;
import app.util.FloatState;
import text.StringFormatter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.f0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.stripe.android.networking.PaymentAnalyticsEvent;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewRideParams;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import io.sentry.config.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class RideSearchView {
    /**
     * Its content depends on the constructor. It can be the reusable hit-test list, the disk cache
     * that abort locks on, the execute callback, a plain list, the screen name that bind tracks,
     * the dispatch lambda, or the adapter read by populateTabs. It is the only non-final object
     * field, and the tab and value-holder constructors leave it null.
     */
    public Object state;
    public final Object owner;
    public final Object helper;
    public final Object binding;
    /**
     * Its meaning depends on the path. In process and cancel it is a re-entry guard. In abort it
     * is a done flag. In the form path it holds the showSearch argument that decides whether bind
     * shows the search button.
     */
    public boolean closed;

    /**
     * Pointer-input setup. Hit testing runs on the root, hit paths are collected in a
     * DynamicHolder over the root's coordinator, and state holds one BoundsList that process
     * reuses for every pointer.
     */
    public RideSearchView(RenderRoot root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.owner = root;
        this.helper = new DynamicHolder((NodeCoordinates) root.nodes.coordinator);
        this.binding = new MeasureCache(0);
        this.state = new BoundsList();
    }

    /**
     * Leaves state null; helper starts as a float state of 0.
     */
    public RideSearchView(ValueHolder valueHolder, boolean closed) {
        this.closed = closed;
        this.owner = valueHolder;
        this.helper = FloatState.create(0.0f);
        this.binding = new ArrayList<>();
    }

    /**
     * helper must be assigned before binding, because the ZoneInfos constructor receives the sink
     * along with the cache and this instance. state keeps the cache so that abort can synchronize
     * on it.
     */
    public RideSearchView(DiskCache diskCache, ActionStore actionStore) {
        this.state = diskCache;
        this.owner = actionStore;
        this.helper = actionStore.openSink(1);
        this.binding = new ZoneInfos(diskCache, this, (DiskSink) this.helper);
    }

    /**
     * Rejects null for each of the four objects before storing them, so no later cast of these
     * fields sees null.
     */
    public RideSearchView(boolean closed, MavericksStateStore stateStore, CoroutineScope coroutineScope, CoroutineContext subscriptionCoroutineContextOverride, ExecuteCallback onExecute) {
        Intrinsics.checkNotNullParameter(stateStore, "stateStore");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(subscriptionCoroutineContextOverride, "subscriptionCoroutineContextOverride");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");
        this.closed = closed;
        this.owner = stateStore;
        this.helper = coroutineScope;
        this.binding = subscriptionCoroutineContextOverride;
        this.state = onExecute;
    }

    public RideSearchView(boolean closed) {
        // owner, helper and binding all refer to the same empty context instance.
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        this.closed = closed;
        this.owner = emptyCoroutineContext;
        this.helper = this.owner;
        this.binding = this.helper;
        this.state = new ArrayList<>();
    }

    /**
     * Form setup. binding becomes the inflated form, state becomes the search screen name later
     * passed to the tracker, and closed becomes showSearch, which bind reads for the search
     * button.
     */
    public RideSearchView(Activity themedContext, final HomeFragment homeFragment, ConstraintLayout constraintLayout, final RideSearchData data, boolean showSearch) {
        Intrinsics.checkNotNullParameter(homeFragment, "listener");
        Intrinsics.checkNotNullParameter(data, "data");
        this.owner = themedContext;
        this.helper = homeFragment;
        this.closed = showSearch;
        // Inflated with attachToRoot false, so the view enters constraintLayout only after the
        // optional bind below.
        View rootView = LayoutInflater.from(themedContext).inflate(R.layout.ride_search_view, constraintLayout, false);
        int missingId = R.id.childLayout;
        // missingId is set to each view's ID just before that view is looked up. Example: if
        // childLayout and clRoot are found but fl_search is null, the exception below names
        // fl_search.
        if (((LinearLayout) a_2.K(rootView, R.id.childLayout)) != null) {
            missingId = R.id.clRoot;
            if (((LinearLayout) a_2.K(rootView, R.id.clRoot)) != null) {
                missingId = R.id.fl_search;
                PUIButtonPrimary searchButton = (PUIButtonPrimary) a_2.K(rootView, R.id.fl_search);
                if (searchButton != null) {
                    missingId = R.id.iv_favorites;
                    ImageView favoritesIcon = (ImageView) a_2.K(rootView, R.id.iv_favorites);
                    if (favoritesIcon != null) {
                        missingId = R.id.tv_fav_line;
                        PUITextviewRideParams favLineView = (PUITextviewRideParams) a_2.K(rootView, R.id.tv_fav_line);
                        if (favLineView != null) {
                            missingId = R.id.tv_search_destination;
                            PUITextviewSearchType destinationView = (PUITextviewSearchType) a_2.K(rootView, R.id.tv_search_destination);
                            if (destinationView != null) {
                                missingId = R.id.tv_search_from;
                                PUITextviewRideParams fromView = (PUITextviewRideParams) a_2.K(rootView, R.id.tv_search_from);
                                if (fromView != null) {
                                    missingId = R.id.tv_search_source;
                                    PUITextviewSearchType sourceView = (PUITextviewSearchType) a_2.K(rootView, R.id.tv_search_source);
                                    if (sourceView != null) {
                                        missingId = R.id.tv_search_status;
                                        PUITextviewRideParams statusView = (PUITextviewRideParams) a_2.K(rootView, R.id.tv_search_status);
                                        if (statusView != null) {
                                            DetailFormBinding detailFormBinding = new DetailFormBinding((ConstraintLayout) rootView, searchButton, favoritesIcon, favLineView, destinationView, fromView, sourceView, statusView);
                                            this.binding = detailFormBinding;
                                            this.state = ScreenName.SEARCH_RIDE.getValue();
                                            // If the current search data has no passengers, a
                                            // snapshot is loaded for the current customer's ID
                                            // instead of binding now. The ID is null when no
                                            // customer is set. Otherwise the form is bound at
                                            // once.
                                            if (ServiceLocator.getReadinessCheck().searchData.passengers.isEmpty()) {
                                                CustomerHolder account = ServiceLocator.currentCustomer;
                                                Integer userId = account != null ? Integer.valueOf(((User) account).id) : null;
                                                ServiceLocator.getSnapshot().load(userId, new ClickAdapter(8, this), NoOpStringLambda.INSTANCE);
                                            } else {
                                                bind(data);
                                            }
                                            // Clearing the container first makes the form its only
                                            // child.
                                            constraintLayout.removeAllViews();
                                            constraintLayout.addView((ConstraintLayout) detailFormBinding.rootLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RideSearchView(ComponentActivity componentActivity, PaymentSettings paymentSettings, GooglePayReadyAdapter googlePayReadyAdapter, GooglePayResultAdapter googlePayResultAdapter) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        LifecycleCoroutineScope scope = f0_2.j(componentActivity);
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so this constructor has to run early in the activity's lifecycle.
        ActivityResultLauncher googlePayLauncher = componentActivity.registerForActivityResult(new ActivityContract(7), new ResultForwarder(3, googlePayResultAdapter));
        DispatchLambda dispatchLambda = new DispatchLambda(componentActivity, 16, paymentSettings);
        PaymentConfig paymentConfig = PaymentConfig.instance;
        // With no cached configuration, it reads the publishable key and account ID from
        // preferences and throws IllegalStateException if no key was saved. The account ID may be
        // null. The result is cached in the static instance, so later constructions skip the
        // preferences read.
        if (paymentConfig == null) {
            SharedPreferences sharedPreferences = new ConfigStore(componentActivity).prefs;
            String publishableKey = sharedPreferences.getString("key_publishable_key", null);
            if (publishableKey != null) {
                String accountId = sharedPreferences.getString("key_account_id", null);
                paymentConfig = new PaymentConfig(publishableKey, accountId);
            } else {
                paymentConfig = null;
            }
            if (paymentConfig == null) {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }
            PaymentConfig.instance = paymentConfig;
        }
        Set paymentMethodTypes = a_2.v0("GooglePayLauncher");
        String publishableKey2 = paymentConfig.publishableKey;
        GooglePayRequest googlePayRequest = new GooglePayRequest(componentActivity, publishableKey2, paymentMethodTypes);
        Analytics analytics = new Analytics();
        // The fields are assigned before the init task is launched with this instance, so the task
        // sees them filled.
        this.owner = paymentSettings;
        this.helper = googlePayReadyAdapter;
        this.binding = googlePayLauncher;
        this.state = dispatchLambda;
        analytics.log(GooglePayRequest.createEvent(googlePayRequest, PaymentAnalyticsEvent.GooglePayLauncherInit, null, null, null, 30));
        CoroutineLauncher.launch(scope, null, 0, new GooglePayInitTask(this, null), 3);
    }

    /**
     * state stays null here, so populateTabs adds no tabs until an adapter is stored in it.
     */
    public RideSearchView(TabLayout tabLayout, ViewPager2 viewPager2, TabTitles stringRes) {
        this.owner = tabLayout;
        this.helper = viewPager2;
        this.binding = stringRes;
    }

    /**
     * Returns the empty string for null. Summary ordinals 0, 2 and 3 give the title. Ordinals 1, 4
     * and 5 give the territory label when it has text and its address otherwise, so ordinal 4 with
     * a blank label yields the address. Any other ordinal throws UnhandledState.
     */
    public static String formatPlace(RideInfoSource rideInfoSource) {
        if (rideInfoSource != null) {
            int ordinal = rideInfoSource.getRideSummary().ordinal();
            if (ordinal != 0) {
                boolean hasLabel;
                Coordinates territory;
                if (ordinal == 1) {
                    hasLabel = ComposeUtils.hasText(rideInfoSource.getTerritory().label);
                    territory = rideInfoSource.getTerritory();
                    return hasLabel ? territory.label : territory.getAddress();
                }
                if (ordinal != 2 && ordinal != 3) {
                    if (ordinal != 4 && ordinal != 5) {
                        throw new UnhandledState();
                    }
                    hasLabel = ComposeUtils.hasText(rideInfoSource.getTerritory().label);
                    territory = rideInfoSource.getTerritory();
                    return hasLabel ? territory.label : territory.getAddress();
                }
            }
            return rideInfoSource.getTitle();
        }
        return "";
    }

    /**
     * Runs its cleanup at most once. closed is checked and set under the disk cache's lock, so of
     * two concurrent callers only the first proceeds. The sink close and store abort run outside
     * the lock, and an IOException from the abort is ignored.
     */
    public void abort() {
        synchronized ((DiskCache) this.state) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        TabHelper.closeQuietly((DiskSink) this.helper);
        try {
            ((ActionStore) this.owner).abort();
        } catch (IOException ignored) {
        }
    }

    /**
     * Fills every form field from data and from the current search data held by ServiceLocator.
     * Each clickable part gets a SearchFormClickListener with its own number between 0 and 6.
     */
    public void bind(final RideSearchData data) {
        String string;
        DetailFormBinding formBinding = (DetailFormBinding) this.binding;
        // The source and destination fields each get a hint, a place text from formatPlace and,
        // when placeIcon returns one, a start icon. Only the source uses the origin variant.
        PUITextviewSearchType source = (PUITextviewSearchType) formBinding.listView;
        Activity activity = (Activity) this.owner;
        source.setHint(activity.getString(R.string.search_from_txt));
        String originText = formatPlace(data.departure);
        source.setText(originText);
        Drawable originIcon = placeIcon(true, data.departure);
        if (originIcon != null) {
            source.setStartIcon(originIcon);
        }
        source.setOnClickListener(new SearchFormClickListener(this, 3));
        String string3 = activity.getString(R.string.search_to_txt);
        PUITextviewSearchType destination = (PUITextviewSearchType) formBinding.fieldView;
        destination.setHint(string3);
        destination.setText(formatPlace(data.destination));
        Drawable destinationIcon = placeIcon(false, data.destination);
        if (destinationIcon != null) {
            destination.setStartIcon(destinationIcon);
        }
        destination.setOnClickListener(new SearchFormClickListener(this, 6));
        int color = activity.getColor(R.color.gray3);
        PUITextviewRideParams tripDate = (PUITextviewRideParams) formBinding.headerView;
        tripDate.setTextColor(color);
        List dates = ServiceLocator.getReadinessCheck().searchData.dates;
        // Both date strings come from the first selected date only.
        String dateText = a_2.Q((Date) CollectionUtils.firstItem(dates));
        String timeText = a_2.S((Date) CollectionUtils.firstItem(dates));
        String timeKey = activity.getResources().getResourceEntryName(ServiceLocator.getReadinessCheck().searchData.timeDirection.labelRes);
        // dateText becomes the today string when a_2.M, called with 3, gives equal results for the
        // first date and for the current time.
        if (Intrinsics.areEqual(a_2.M((Date) CollectionUtils.firstItem(dates), 3), a_2.M(new Date(), 3))) {
            dateText = activity.getString(R.string.today);
        }
        Intrinsics.checkNotNull(dateText);
        // Next-service mode shows the next-availability text. More than one date shows the
        // multiple-days text, so 3 dates give that string formatted with 3 and timeText. A single
        // date shows dateText, a period, the time-direction label and timeText.
        if (ServiceLocator.getReadinessCheck().searchData.dateMode == DateMode.NEXT_SERVICE) {
            string = ((ConstraintLayout) formBinding.rootLayout).getContext().getString(R.string.next_availability);
        } else if (dates.size() > 1) {
            String string4 = activity.getString(R.string.different_multiple_days);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            string = StringFormatter.format(string4, dates.size(), timeText);
        } else {
            string = dateText + ". " + ComposeUtils.getStringResourceByName(activity, timeKey) + " " + timeText;
        }
        Intrinsics.checkNotNull(string);
        tripDate.setText(string);
        AccessibilityHelper.setDelegate(tripDate, new SearchFieldAccessibilityDelegate(this, 0));
        // A maximum booking day of 0 disables the date field instead of making it clickable.
        if (AppSession.currentTerritory.booking.getMaxBookingDay() == 0) {
            ComposeUtils.disableView(tripDate);
        } else {
            tripDate.setOnClickListener(new SearchFormClickListener(this, 0));
        }
        Object[] timesArgs = new Object[1];
        // The passenger count feeds both the content description and the text. The text is the
        // bare number unless the favorites list is empty, in which case the count goes into the
        // per-week string.
        int size = ServiceLocator.getReadinessCheck().searchData.passengers.size();
        String string5 = activity.getString(R.string.edit_trip_times);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        timesArgs[0] = size;
        String description = StringFormatter.format(string5, timesArgs);
        PUITextviewRideParams tvFavTimes = (PUITextviewRideParams) formBinding.infoText;
        tvFavTimes.setContentDescription(description);
        if (ServiceLocator.getFavorites().getItems().isEmpty()) {
            String string6 = activity.getString(R.string.num_times_week);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            tvFavTimes.setText(StringFormatter.format(string6, Integer.valueOf(size)));
        } else {
            tvFavTimes.setText(String.valueOf(size));
        }
        AccessibilityHelper.setDelegate(tvFavTimes, new SearchFieldAccessibilityDelegate(this, 2));
        tvFavTimes.setOnClickListener(new SearchFormClickListener(this, 4));
        // The requirements field is hidden under the same empty-favorites condition. Otherwise it
        // shows the requirement count with a matching description, delegate and click handler.
        boolean noRequirements = ServiceLocator.getFavorites().getItems().isEmpty();
        PUITextviewRideParams requirements = (PUITextviewRideParams) formBinding.actionButton;
        if (noRequirements) {
            Intrinsics.checkNotNullExpressionValue(requirements, "tvSearchRequirements");
            ComposeUtils.goneView(requirements);
        } else {
            Object[] requirementArgs = new Object[1];
            int requirementCount = RideSearchData.getRequirementCount();
            String string7 = activity.getString(R.string.num_screenings);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            requirementArgs[0] = requirementCount;
            requirements.setContentDescription(StringFormatter.format(string7, requirementArgs));
            requirements.setText(String.valueOf(requirementCount));
            ComposeUtils.showView(requirements);
            AccessibilityHelper.setDelegate(requirements, new SearchFieldAccessibilityDelegate(this, 1));
            requirements.setOnClickListener(new SearchFormClickListener(this, 1));
        }
        PUIButtonPrimary btnSearch = (PUIButtonPrimary) formBinding.footerLayout;
        // closed holds the showSearch flag from the form constructor, so the search button appears
        // only when that flag was true.
        if (this.closed) {
            Intrinsics.checkNotNullExpressionValue(btnSearch, "btnSearch");
            ComposeUtils.showView(btnSearch);
            btnSearch.setText(activity.getString(R.string.search_initiate_text));
            btnSearch.setOnClickListener(new SearchFormClickListener(this, 2));
        } else {
            Intrinsics.checkNotNullExpressionValue(btnSearch, "btnSearch");
            ComposeUtils.goneView(btnSearch);
        }
        Drawable drawable = activity.getDrawable(R.drawable.ic_favorite_empty);
        ImageView imageView = (ImageView) formBinding.imageView;
        imageView.setImageDrawable(drawable);
        imageView.setOnClickListener(new SearchFormClickListener(this, 5));
        // The screen name stored in state is tracked only when a tracker is set.
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            EventType eventType = EventType.CLICK;
            Tracker.trackScreen(tracker, (String) this.state);
        }
    }

    /**
     * Rebuilds one unselected tab per adapter item, titled by that index in TabTitles, so the
     * titles list needs at least as many entries as the adapter has items. It then selects the
     * pager's current page, capped at the last tab. Example: with the pager on page 5 and 3 tabs,
     * tab 2 is selected. No selection happens when there are no tabs or the right tab is already
     * selected.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.owner;
        tabLayout.removeAllTabs();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.state;
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                List tabTitles = (List) ((TabTitles) this.binding).titles;
                Intrinsics.checkNotNullParameter(tabTitles, "$tabTitles");
                tab.setText((CharSequence) tabTitles.get(i));
                tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                int min = Math.min(((ViewPager2) this.helper).getCurrentItem(), tabLayout.getTabCount() - 1);
                if (min != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(min), true);
                }
            }
        }
    }

    /**
     * Runs one round of pointer input and returns a bit mask: bit 0 when the changes were
     * dispatched, bit 1 when movement was consumed, so both together give 3. closed acts as a
     * re-entry guard: a nested call returns 0, and the finally block clears it even if a step
     * throws.
     */
    public int process(final MeasureRequest measureRequest, final PositionCalculator positionCalculator, boolean inSequence) {
        BoundsList bounds = (BoundsList) this.state;
        Intrinsics.checkNotNullParameter(positionCalculator, "positionCalculator");
        if (this.closed) {
            return 0;
        }
        try {
            this.closed = true;
            MeasureResult result = ((MeasureCache) this.binding).produce(measureRequest, positionCalculator);
            Map changes = result.changes;
            Collection<MeasureItem> items = (Collection<MeasureItem>) changes.values();
            // true when no item is or was pressed
            boolean nonePressed = true;
            for (MeasureItem cursor : items) {
                if (cursor.pressed || cursor.previousPressed) {
                    nonePressed = false;
                    break;
                }
            }
            DynamicHolder dynamicHolder = (DynamicHolder) this.helper;
            for (MeasureItem cursor : items) {
                // Every item is hit-tested when none is pressed; otherwise only items for which
                // a_2.C holds are tested.
                if (nonePressed || a_2.C(cursor)) {
                    boolean isTouch = ComposeUtils.matchesType(cursor.type, 1);
                    ((RenderRoot) this.owner).hitTest(cursor.position, bounds, isTouch, true);
                    // Only a non-empty result becomes a hit path for the item's ID. Clearing the
                    // list afterwards lets the next item reuse it.
                    if (!bounds.isEmpty()) {
                        dynamicHolder.addHitPath(cursor.id, bounds);
                        bounds.clear();
                    }
                }
            }
            ((Pool) dynamicHolder.secondary).prune();
            int dispatched = dynamicHolder.dispatchChanges(result.toPointerEvent(), inSequence) ? 1 : 0;
            int consumed = 0;
            // If the result suppresses movement, bit 1 stays clear. Otherwise it is set by the
            // first consumed item whose a_2.n0 value differs from ORIGIN.
            if (!result.suppressMovement) {
                for (MeasureItem cursor : items) {
                    Intrinsics.checkNotNullParameter(cursor, "<this>");
                    if (!PointerOffset.isEqual(a_2.n0(cursor, true), PointerOffset.ORIGIN) && cursor.isConsumed()) {
                        consumed = 2;
                        break;
                    }
                }
            }
            return consumed | dispatched;
        } finally {
            this.closed = false;
        }
    }

    /**
     * Does nothing while process is running, because closed is then true. Otherwise it clears the
     * measure cache, sends cancel to each pooled child from first to last, and then empties the
     * pool.
     */
    public void cancel() {
        if (!this.closed) {
            ((MeasureCache) this.binding).entries.clear();
            Pool pool = (Pool) ((DynamicHolder) this.helper).secondary;
            Stack stack = pool.children;
            int size = stack.size;
            // The size check keeps the do-while loop from reading index 0 of an empty stack.
            if (size > 0) {
                Object[] content = stack.content;
                int i = 0;
                do {
                    ((Measurable) content[i]).dispatchCancel();
                    i++;
                } while (i < size);
            }
            pool.children.clear();
        }
    }

    /**
     * isOrigin picks the source-field variant. A null place and ordinals 1 to 4 get the trip-start
     * icons, ordinal 0 gets the get-there icons, and ordinal 5 gets a tinted departure-drop shape.
     * Any other ordinal throws UnhandledState.
     */
    public Drawable placeIcon(boolean isOrigin, RideInfoSource rideInfoSource) {
        Drawable drawable;
        Activity activity = (Activity) this.owner;
        if (rideInfoSource == null) {
            return isOrigin ? activity.getDrawable(R.drawable.ic_trip_start_white_24) : activity.getDrawable(R.drawable.ic_trip_start_black_24);
        }
        switch (rideInfoSource.getRideSummary().ordinal()) {
            case 0:
                if (isOrigin) {
                    drawable = activity.getDrawable(R.drawable.ic_search_get_there_no_number);
                    break;
                } else {
                    drawable = activity.getDrawable(R.drawable.ic_search_get_there_no_number_dark);
                    break;
                }
            case 1:
            case 2:
            case 3:
            case 4:
                if (isOrigin) {
                    drawable = activity.getDrawable(R.drawable.ic_trip_start_white_24);
                    break;
                } else {
                    drawable = activity.getDrawable(R.drawable.ic_trip_start_black_24);
                    break;
                }
            case 5:
                if (isOrigin) {
                    Intrinsics.checkNotNullParameter(activity, "context");
                    drawable = activity.getDrawable(R.drawable.shape_background_departure_drop);
                    Intrinsics.checkNotNull(drawable);
                    // mutate gives this drawable its own state, so the tint does not change other
                    // drawables loaded from the same resource.
                    Drawable mutate = drawable.mutate();
                    Intrinsics.checkNotNull(mutate);
                    mutate.setTint(activity.getColor(R.color.gray10));
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(activity, "context");
                    drawable = activity.getDrawable(R.drawable.shape_background_departure_drop);
                    Intrinsics.checkNotNull(drawable);
                    Drawable mutate2 = drawable.mutate();
                    Intrinsics.checkNotNull(mutate2);
                    mutate2.setTint(activity.getColor(2131034169));
                    break;
                }
            default:
                throw new UnhandledState();
        }
        return drawable;
    }
}
