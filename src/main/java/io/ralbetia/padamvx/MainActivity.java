/*
 * Runs the app's main screen: a navigation drawer whose menu lists navigation nodes, a toolbar
 * with a drawer toggle, and a content area where DialogUtils.navigateTo opens the chosen node.
 * onCreate first builds the views through initializeLayout, which also registers the activity as a
 * menu-weight listener and as a session subscriber. It then picks the first screen from the
 * intent: deeplink data wins, then an "extra-screen" tag, then "extra-navigation-data", and
 * otherwise openStartPage, which may divert to login or territory choice first. Menu taps go
 * through showNode, back presses through onBackPressed and handleBackPress, and territory changes
 * refresh the drawer's territory block through updateCurrentTerritory. Most methods read
 * bindingMain and mMenuNavigationAdapter, so they may only run after initializeLayout has set
 * both.
 */
package io.ralbetia.padamvx;

import app.continuations.ComponentHolder;

import common.DiscountInfo;

import collections.Collections3;
import collections.ItemHolder;

import places.Place;

import app.binding.ButtonRowBinding;
import app.binding.DrawerScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsCategory;
import tracking.Tracker;

import zones.MenuWeightListener;
import app.zones.ZonesSource;

import menu.MenuAdapter;
import menu.MenuCallbacks;
import menu.NavigationItemHolder;

import ui.navigation.PresetSources;
import ui.navigation.DrawerToggle;
import ui.navigation.FallbackHandler;
import ui.navigation.NavigationNode;
import ui.navigation.Navigator;

import app.session2.AppSession;

import app.session.ServiceLocator;

import app.config.AuthConfig;
import app.config.Contract;
import app.config.Territory;

import ui.navigation.BaseActivity;
import ui.navigation.NavigationCallbacks;
import ui.navigation.NodeNames;

import app.listeners.DialogClickListener;
import app.listeners.PaymentState;

import app.balance.BalanceListener;

import app.ui.util2.ComposeUtils;

import dialogs.DialogUtils;

import text.StringUtils;

import util.JsonUtils;

import callbacks.ActionCallback;

import app.calendar.ClickDispatcher;

import contracts.ResultContract;

import app.userinfo.listeners.ActivityResultHandler;

import ui.binding.LayoutBinding;

import fragments.BackHandler;

import weights.WeightCallback;

import signin.SignInListener;

import builders.DialogBuilder;

import alerts.DialogParams;

import fonts.FontLoader;

import providers.AnalyticsProvider;

import widgets.MeasureRequest;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements several callback interfaces so that the session, the menu adapter, the notifications
 * service and fragments can call back into it. Each listener method below either delegates to
 * DialogUtils or refreshes part of the drawer.
 */
public final class MainActivity extends BaseActivity implements NavigationCallbacks, FallbackHandler, MenuCallbacks,
        MenuWeightListener, WeightCallback, SignInListener, ZonesSource {
    /**
     * Static, so it outlives this instance. onCreate assigns it only when the SSO config exists
     * and has login enabled; otherwise it keeps whatever value it already held.
     */
    public static ComponentHolder contractHelper;
    /**
     * Assigned only after every required-view lookup in initializeLayout succeeds. Each read below
     * throws the Kotlin uninitialized-property exception if that has not happened yet.
     */
    public DrawerScreenBinding bindingMain;
    /**
     * Built in initializeLayout from the nodes list and the current balance. clearMenuSelection,
     * setMenuWeight and handleBackPress all read its items.
     */
    public MenuAdapter mMenuNavigationAdapter;
    public ComponentHolder headerHelper;
    /**
     * Simple class name, passed as the tag argument to the null checks made before navigation and
     * in onResume.
     */
    public final String mTag = getClass().getSimpleName();
    /**
     * Event category sent with every menu tap that showNode tracks.
     */
    public final String mMenuCategory = AnalyticsCategory.MENU.getLabel();
    /**
     * Filled by loadMenuNodes and then passed to the MenuAdapter constructor in initializeLayout.
     */
    public final ArrayList nodes = new ArrayList<>();
    /**
     * Empty, so the first title set in initializeLayout is whatever Navigator.getTitle returns for
     * an empty tag. getDefaultTitle returns the same value.
     */
    public final String mDefaultTitle;
    /**
     * Resource id of the fragment container that onBackPressed inspects for a BackHandler.
     */
    public final int containerId;
    public final androidx.activity.result.ActivityResultLauncher deeplinkLauncher;
    public final androidx.activity.result.ActivityResultLauncher navigationLauncher;

    public MainActivity() {
        mDefaultTitle = "";
        containerId = 2131296810;
        // Both launchers are registered during construction, before the activity is created, as
        // the androidx activity-result API requires. They use identical contract and handler
        // arguments.
        deeplinkLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ResultContract(11),
                new ActivityResultHandler(3));
        navigationLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new ResultContract(11),
                new ActivityResultHandler(3));
    }

    // Bit 1 of defaults: use the current territory's name instead of the given one.
    public static void updateCurrentTerritory(MainActivity activity, String name, int defaults) {
        // For example, onTerritoryChanged passes 2, and 2 & 1 = 0, so the given name is shown.
        // initializeLayout passes 3 with a null name, and 3 & 1 = 1, so the session's geography
        // label is used and the null is never read.
        String territoryName = (defaults & 1) != 0 ? AppSession.currentTerritory.geography.label : name;
        // The current territory's zone-info name travels with the label as the holder's second
        // text value.
        String logoUrl = AppSession.currentTerritory.zoneInfos.name;
        DrawerScreenBinding binding = activity.bindingMain;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
            throw null;
        }
        ConstraintLayout infoBlock = (ConstraintLayout) binding.itemOne;
        Intrinsics.checkNotNullExpressionValue(infoBlock, "blockCurrentTerritoryInfo");
        // A new ComponentHolder binds the label and zone-info name into the info block. Its
        // binding's container is then treated as the territory image view and hidden.
        ImageView territoryImage = (ImageView) ((ButtonRowBinding) new ComponentHolder(activity, infoBlock,
                territoryName, logoUrl, activity).binding).container;
        Intrinsics.checkNotNullExpressionValue(territoryImage, "imageviewCurrentTerritory");
        ComposeUtils.goneView(territoryImage);
    }

    /**
     * Looks up the DrawerLayout by id on every call and closes all of its drawers. The view must
     * exist, so this works only after setContentView in initializeLayout.
     */
    public final void closeDrawer() {
        View view = findViewById(2131296883);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ((DrawerLayout) view).closeDrawers();
    }

    /**
     * Deselects every menu row whose bound position differs from position and resets its label to
     * the default typeface. The row at position keeps its current state, so callers must mark the
     * chosen row themselves. For example, with rows 0 to 3 and position 2, rows 0, 1 and 3 are
     * cleared and row 2 is left as it is.
     */
    public final void clearMenuSelection(int position) {
        MenuAdapter adapter = mMenuNavigationAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMenuNavigationAdapter");
            throw null;
        }
        for (NavigationItemHolder holder : (ArrayList<NavigationItemHolder>) adapter.items) {
            if (holder.getBoundPosition() != position) {
                ButtonRowBinding itemBinding = holder.binding;
                ((ConstraintLayout) itemBinding.root).setSelected(false);
                TextView label = (TextView) itemBinding.textView;
                Intrinsics.checkNotNullExpressionValue(label, "tvMenuNavigationItem");
                label.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public final void setMenuWeight(double weight) {
        MenuAdapter adapter = mMenuNavigationAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMenuNavigationAdapter");
            throw null;
        }
        adapter.menuWeight = weight;
        adapter.refresh();
    }

    /**
     * Returns the intent's "extra-hashmap" extra. It gives null when the extra is absent or holds
     * some other Serializable type, so every caller must handle null.
     */
    public final HashMap getExtraHashmap() {
        Serializable serializableExtra = getIntent().getSerializableExtra("extra-hashmap");
        return serializableExtra instanceof HashMap ? (HashMap) serializableExtra : null;
    }

    /**
     * Rebuilds nodes: the home node first, if Navigator resolves it to a NavigationNode, then each
     * entry of NodeNames.NODE_NAMES in order. Names that do not resolve to a NavigationNode are
     * skipped.
     */
    public final void loadMenuNodes() {
        ArrayList list = nodes;
        // Cleared first so that a repeated call does not append the same nodes a second time.
        list.clear();
        FallbackHandler home = Navigator.findNode("Home_MAP");
        if (home != null) {
            NavigationNode homeNode;
            // findNode returns a FallbackHandler, and only NavigationNode results can become menu
            // entries.
            if (home instanceof NavigationNode) {
                homeNode = (NavigationNode) home;
            } else {
                homeNode = null;
            }
            if (homeNode != null) {
                list.add(homeNode);
            }
        }
        String[] names = NodeNames.NODE_NAMES;
        Intrinsics.checkNotNullExpressionValue(names, "NODE_NAMES");
        for (String name : names) {
            Intrinsics.checkNotNull(name);
            FallbackHandler handler = Navigator.findNode(name);
            NavigationNode node;
            if (handler instanceof NavigationNode) {
                node = (NavigationNode) handler;
            } else {
                node = null;
            }
            if (node != null) {
                // Each node is added first and may then be removed by the filters below.
                // ArrayList.remove drops the first equal element and does nothing if that element
                // is already gone.
                list.add(node);
                ServiceLocator locator = ServiceLocator.instance;
                // Account pages are hidden while logged out
                if (!ServiceLocator.getAuthService().isLoggedIn() && (StringUtils.contains(name, "RIDES", false)
                        || StringUtils.contains(name, "WALLET", false)
                        || StringUtils.contains(name, "NOTIFICATIONS_CENTER", false))) {
                    list.remove(node);
                }
                // Wallet entries survive only when AppSession reports a login and the territory's
                // payment contract has its base config or its reference enabled. For example, a
                // name containing "WALLET" while logged in with both flags disabled falls through
                // to the removal below. This check uses AppSession's login state, whereas the
                // filter above uses the auth service.
                AppSession session = AppSession.INSTANCE;
                if (AppSession.isLoggedIn()) {
                    Contract payment = AppSession.currentTerritory.payment;
                    if (payment.baseConfig.getEnabled() || payment.reference.isEnabled()) {
                        continue;
                    }
                }
                if (StringUtils.contains(name, "WALLET", false)) {
                    list.remove(node);
                }
            }
        }
    }

    /**
     * Sets analytics identities, then opens the first screen in priority order: login when
     * required, then territory choice, then the home node.
     */
    public final void openStartPage() {
        int index = 0;
        // Home_MAP must be registered; checkNotNull throws if findNode returns null.
        FallbackHandler home = Navigator.findNode("Home_MAP");
        Intrinsics.checkNotNull(home);
        setTitle(Navigator.getTitle(this, home.getTag()));
        Tracker tracker = ServiceLocator.tracker;
        // A null tracker only skips the analytics setup; navigation below still happens.
        if (tracker != null) {
            tracker.brandIdentity = "DemoBrand";
            AnalyticsProvider[] providers = tracker.providers;
            for (AnalyticsProvider provider : providers) {
                // Calling getClass() on each provider makes a null array element fail at once with
                // a NullPointerException, before any field is written.
                provider.getClass();
                provider.brandIdentity = "DemoBrand";
            }
            AppSession session = AppSession.INSTANCE;
            AppSession.subscribe(tracker);
            // The territory identity is pushed to providers only once a territory key is set. Each
            // provider then receives the territory and the tracker's brand together.
            if (!AppSession.currentTerritory.isKeyEmpty()) {
                String territoryIdentity = AppSession.currentTerritory.territoryKey;
                Intrinsics.checkNotNullParameter(territoryIdentity, "territoryIdentity");
                int length = providers.length;
                for (; index < length; index++) {
                    AnalyticsProvider provider = providers[index];
                    String brand = tracker.brandIdentity;
                    if (brand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("brandIdentity");
                        throw null;
                    }
                    provider.getClass();
                    provider.territoryIdentity = territoryIdentity;
                    provider.brandIdentity = brand;
                }
            }
        }
        AppSession session = AppSession.INSTANCE;
        // When the ride settings allow signup after search, the login gate is skipped, and a
        // logged-out user goes straight on to territory choice or the home.
        boolean skipLogin = AppSession.holder.rideSettings.getSignupAfterSearch();
        String tag = mTag;
        if (!skipLogin) {
            ServiceLocator locator = ServiceLocator.instance;
            if (!ServiceLocator.getAuthService().isLoggedIn()) {
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Login replaces the start page entirely. The return keeps the territory check and
                // the home navigation from also running.
                DialogUtils.navigateTo(Navigator.LOGIN, this, null);
                return;
            }
        }
        // Several territories and none chosen yet: ask for one first
        if (ComposeUtils.hasMoreThanOne(AppSession.territories) && AppSession.currentTerritory.isKeyEmpty()) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            DialogUtils.navigateTo(Navigator.TERRITORY_CHOICE, this, null);
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The home opens with the intent's extra hashmap, which may be null.
        DialogUtils.navigateTo(home, this, getExtraHashmap());
    }

    /**
     * Tints the up-indicator drawable with the resolved toolbar color, shows the action bar and
     * installs the drawable as its home-as-up indicator. Each getSupportActionBar result is
     * null-checked, so this must run after setSupportActionBar, as initializeLayout does.
     */
    public final void styleToolbar() {
        Drawable drawable = getDrawable(2131165756);
        Intrinsics.checkNotNull(drawable);
        JsonUtils.tintDrawable(JsonUtils.resolveColor(getColor(2131034181)), this, drawable);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.show();
        ActionBar homeActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(homeActionBar);
        homeActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar indicatorActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(indicatorActionBar);
        indicatorActionBar.setHomeAsUpIndicator(drawable);
    }

    /**
     * Looks up the toolbar inside bindingMain's app bar and sends its navigation-icon clicks to a
     * ClickDispatcher bound to this activity.
     */
    public final void setNavigationClickListener() {
        DrawerScreenBinding binding = bindingMain;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingMain");
            throw null;
        }
        ((Toolbar) ((AppBarLayout) ((LayoutBinding) binding.dataHolder).contentView).findViewById(2131297637))
                .setNavigationOnClickListener(new ClickDispatcher(24, this));
    }

    /** The toolbar's navigation button opens the drawer again (the home screen's first step). */
    public final void setupDrawerToggle() {
        setNavigationClickListener();
    }

    // Closes an open drawer; otherwise goes back to the first menu entry, or leaves the app.
    public final void handleBackPress() {
        View view = findViewById(2131296883);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        // With the drawer open, a back press only closes it (the closeDrawer call at the end).
        boolean drawerOpen = ((DrawerLayout) view).isDrawerOpen(8388611);
        if (!drawerOpen) {
            MenuAdapter adapter = mMenuNavigationAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMenuNavigationAdapter");
                throw null;
            }
            // Looks for the first menu row whose root is selected. That row's node must be set, or
            // the uninitialized-property exception is thrown.
            Iterator iterator = adapter.items.iterator();
            NavigationNode selected;
            while (true) {
                if (!iterator.hasNext()) {
                    selected = null;
                    break;
                }
                NavigationItemHolder holder = (NavigationItemHolder) iterator.next();
                if (!((ConstraintLayout) holder.binding.root).isSelected()) {
                    continue;
                }
                selected = holder.node;
                if (selected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
                break;
            }
            // The press goes back to a menu entry when some row is selected, or when the title
            // equals the BACK_TO_HOME node's title. Otherwise finishAffinity finishes this
            // activity and the ones below it in the task.
            if (selected != null || Intrinsics.areEqual(getTitle(),
                    Navigator.getTitle(this, Navigator.BACK_TO_HOME.tag))) {
                MenuAdapter menuAdapter = mMenuNavigationAdapter;
                if (menuAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMenuNavigationAdapter");
                    throw null;
                }
                ArrayList items = menuAdapter.items;
                // With an empty menu, the back press does nothing at all.
                if (!items.isEmpty()) {
                    NavigationNode node = ((NavigationItemHolder) Collections3.lastItem(items)).node;
                    if (node == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("node");
                        throw null;
                    }
                    // The row chosen by Collections3.lastItem is bolded and marked selected, then
                    // showNode is called with position 0 and a string resource as its tracking
                    // label.
                    ButtonRowBinding itemBinding = ((NavigationItemHolder) Collections3.lastItem(items)).binding;
                    TextView label = (TextView) itemBinding.textView;
                    Intrinsics.checkNotNullExpressionValue(label, "tvMenuNavigationItem");
                    ComposeUtils.setBoldTypeface(label);
                    ((ConstraintLayout) itemBinding.root).setSelected(true);
                    String string = menuAdapter.context.getString(2131886278);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ((MainActivity) menuAdapter.activity).showNode(node, 0, string);
                    return;
                }
                return;
            }
            finishAffinity();
            return;
        }
        closeDrawer();
    }

    /**
     * Builds and wires the drawer screen: required views, the binding, the toolbar, the menu list,
     * the drawer toggle, the territory block, the version text and the debug block. It ends by
     * subscribing to the session. If any required view is missing, it throws instead.
     */
    public final void initializeLayout(Bundle bundle) {
        // This method calls super.onCreate itself, so onCreate must call it exactly once and must
        // not call super again.
        super.onCreate(bundle);
        String tag = mTag;
        String message = "Current page : " + tag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        ServiceLocator locator = ServiceLocator.instance;
        PaymentState notifications = ServiceLocator.getNotifications();
        // A one-element listener array holding this activity is copied and wrapped in a new
        // BalanceListener, then stored as the notifications' session. Any listener stored there
        // before is replaced.
        MenuWeightListener[] listeners = {this};
        notifications.getClass();
        MenuWeightListener[] listenersCopy = Arrays.copyOf(listeners, 1);
        notifications.session = new BalanceListener(listenersCopy);
        // Inflated without a parent; the root view itself serves as the DrawerLayout.
        View root = getLayoutInflater().inflate(2131492908, null, false);
        // missingId is updated before each lookup, so when a lookup yields null the exception at
        // the end names that view. For example, if the header block is absent, missingId is still
        // 2131296535 when the chain falls through.
        int missingId = 2131296430;
        View appBar = io.sentry.config.a_2.K(root, 2131296430);
        if (appBar != null) {
            LayoutBinding appBarBinding = LayoutBinding.bind(appBar);
            missingId = 2131296500;
            ConstraintLayout currentTerritoryBlock = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296500);
            if (currentTerritoryBlock != null) {
                missingId = 2131296501;
                ConstraintLayout currentTerritoryInfoBlock = (ConstraintLayout) io.sentry.config.a_2.K(root,
                        2131296501);
                if (currentTerritoryInfoBlock != null) {
                    missingId = 2131296504;
                    LinearLayout debugSettingsBlock = (LinearLayout) io.sentry.config.a_2.K(root, 2131296504);
                    if (debugSettingsBlock != null) {
                        missingId = 2131296535;
                        ConstraintLayout headerBlock = (ConstraintLayout) io.sentry.config.a_2.K(root, 2131296535);
                        if (headerBlock != null) {
                            missingId = 2131296549;
                            // Some views are only checked for presence and are not kept in the
                            // binding.
                            if ((LinearLayout) io.sentry.config.a_2.K(root, 2131296549) != null) {
                                missingId = 2131296550;
                                RecyclerView menuList = (RecyclerView) io.sentry.config.a_2.K(root, 2131296550);
                                if (menuList != null) {
                                    DrawerLayout drawerLayout = (DrawerLayout) root;
                                    missingId = 2131297009;
                                    if ((Guideline) io.sentry.config.a_2.K(root, 2131297009) != null) {
                                        missingId = 2131297066;
                                        if ((ImageView) io.sentry.config.a_2.K(root, 2131297066) != null) {
                                            missingId = 2131297263;
                                            if ((NavigationView) io.sentry.config.a_2.K(root, 2131297263) != null) {
                                                missingId = 2131297911;
                                                TextView versionText = (TextView) io.sentry.config.a_2.K(root,
                                                        2131297911);
                                                if (versionText != null) {
                                                    // The root DrawerLayout is passed twice, as the
                                                    // binding's root and as its drawer field.
                                                    bindingMain = new DrawerScreenBinding(drawerLayout, appBarBinding,
                                                            currentTerritoryBlock, currentTerritoryInfoBlock,
                                                            debugSettingsBlock, headerBlock, menuList, drawerLayout,
                                                            versionText);
                                                    Intrinsics.checkNotNullExpressionValue(drawerLayout,
                                                            "getRoot(...)");
                                                    // setContentView has to come before any findViewById
                                                    // lookup such as the one in closeDrawer.
                                                    setContentView(drawerLayout);
                                                    setTitle(Navigator.getTitle(this, mDefaultTitle));
                                                    DrawerScreenBinding toolbarBinding = bindingMain;
                                                    if (toolbarBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    View toolbarView = ((AppBarLayout) ((LayoutBinding) toolbarBinding.dataHolder).contentView)
                                                            .findViewById(2131297637);
                                                    Intrinsics.checkNotNullExpressionValue(toolbarView,
                                                            "findViewById(...)");
                                                    Toolbar toolbar = (Toolbar) toolbarView;
                                                    // The toolbar becomes the support action bar here.
                                                    // styleToolbar below depends on this, since it
                                                    // null-checks getSupportActionBar.
                                                    getDelegate().setSupportActionBar(toolbar);
                                                    toolbar.setTitleTextColor(
                                                            JsonUtils.resolveColor(getColor(2131034181)));
                                                    DrawerScreenBinding headerBinding = bindingMain;
                                                    if (headerBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    ConstraintLayout headerLayout = (ConstraintLayout) headerBinding.itemTwo;
                                                    Intrinsics.checkNotNullExpressionValue(headerLayout,
                                                            "blockHeader");
                                                    // The header helper binds the header block, with
                                                    // this activity passed as its callback.
                                                    headerHelper = new ComponentHolder(this, headerLayout, this);
                                                    DrawerScreenBinding drawerBinding = bindingMain;
                                                    if (drawerBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    DrawerLayout drawer = (DrawerLayout) drawerBinding.navButton;
                                                    Intrinsics.checkNotNullExpressionValue(drawer, "drawerLayout");
                                                    styleToolbar();
                                                    // loadMenuNodes runs before the adapter is created,
                                                    // so the adapter starts from the filtered list. Its
                                                    // initial weight is the notifications' current
                                                    // balance.
                                                    loadMenuNodes();
                                                    ArrayList list = nodes;
                                                    double weight = ServiceLocator.getNotifications().balance;
                                                    mMenuNavigationAdapter = new MenuAdapter(this, list, this, weight);
                                                    DrawerScreenBinding listBinding = bindingMain;
                                                    if (listBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    LinearLayoutManager manager = new LinearLayoutManager(this);
                                                    ((RecyclerView) listBinding.recyclerView).setLayoutManager(manager);
                                                    DrawerScreenBinding adapterBinding = bindingMain;
                                                    if (adapterBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    MenuAdapter adapter = mMenuNavigationAdapter;
                                                    if (adapter == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "mMenuNavigationAdapter");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) adapterBinding.recyclerView).setAdapter(adapter);
                                                    DrawerToggle toggle = new DrawerToggle(this, drawer, toolbar);
                                                    // The toggle is added as a drawer listener, and its
                                                    // arrow is then synced to the drawer's present
                                                    // state: progress 1 when open, 0 when closed.
                                                    drawer.addDrawerListener(toggle);
                                                    DrawerLayout toggleDrawer = toggle.drawerLayout;
                                                    boolean startDrawer = toggleDrawer.isDrawerOpen(8388611);
                                                    if (startDrawer) {
                                                        toggle.setArrowProgress(1.0F);
                                                    } else {
                                                        toggle.setArrowProgress(0.0F);
                                                    }
                                                    boolean openDrawer = toggleDrawer.isDrawerOpen(8388611);
                                                    // The content description is the toggle's opened or
                                                    // closed description, chosen by the same drawer
                                                    // state.
                                                    int contentDesc = openDrawer
                                                            ? toggle.openedDescription
                                                            : toggle.closedDescription;
                                                    boolean warned = toggle.warned;
                                                    MeasureRequest toolbarHost = toggle.request;
                                                    // The warning is logged at most once per toggle:
                                                    // warned is set right after the first log, and the
                                                    // description is set in either case.
                                                    if (!warned && !toolbarHost.isNavigationIconVisible()) {
                                                        Log.w("ActionBarDrawerToggle",
                                                                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                        toggle.warned = true;
                                                    }
                                                    toolbarHost.setActionBarDescription(toggle.activity, contentDesc);
                                                    AppSession session = AppSession.INSTANCE;
                                                    // The territory block is shown only when there is
                                                    // more than one territory. Passing 3 with a null
                                                    // name makes updateCurrentTerritory use the
                                                    // session's label.
                                                    if (ComposeUtils.hasMoreThanOne(AppSession.territories)) {
                                                        DrawerScreenBinding territoryBinding = bindingMain;
                                                        if (territoryBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "bindingMain");
                                                            throw null;
                                                        }
                                                        ConstraintLayout territoryBlock = territoryBinding.rootLayout;
                                                        Intrinsics.checkNotNullExpressionValue(territoryBlock,
                                                                "blockCurrentTerritory");
                                                        ComposeUtils.showView(territoryBlock);
                                                        updateCurrentTerritory(this, null, 3);
                                                    } else {
                                                        DrawerScreenBinding territoryBinding = bindingMain;
                                                        if (territoryBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException(
                                                                    "bindingMain");
                                                            throw null;
                                                        }
                                                        ConstraintLayout territoryBlock = territoryBinding.rootLayout;
                                                        Intrinsics.checkNotNullExpressionValue(territoryBlock,
                                                                "blockCurrentTerritory");
                                                        ComposeUtils.goneView(territoryBlock);
                                                    }
                                                    DrawerScreenBinding versionBinding = bindingMain;
                                                    if (versionBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    String version = String.format("v%s.%s",
                                                            Arrays.copyOf(new Object[]{"2.31.29", "167"}, 2));
                                                    ((TextView) versionBinding.emptyView).setText(version);
                                                    DrawerScreenBinding fontBinding = bindingMain;
                                                    if (fontBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    // The font loaded from resources is applied to that
                                                    // same version text view.
                                                    Typeface typeface = FontLoader.load(this, 2131230720);
                                                    ((TextView) fontBinding.emptyView).setTypeface(typeface);
                                                    DrawerScreenBinding debugBinding = bindingMain;
                                                    if (debugBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "bindingMain");
                                                        throw null;
                                                    }
                                                    ViewGroup debugContainer = (LinearLayout) debugBinding.listPanel;
                                                    Intrinsics.checkNotNullExpressionValue(debugContainer,
                                                            "blockDebugSettings");
                                                    // The debug block's children are replaced by one
                                                    // inflated TextView. Because it is set INVISIBLE
                                                    // rather than GONE, it still takes up its space in
                                                    // the layout.
                                                    View debugView = LayoutInflater.from(this)
                                                            .inflate(2131493005, debugContainer, false);
                                                    if (debugView == null) {
                                                        throw new NullPointerException("rootView");
                                                    }
                                                    View debugText = (TextView) debugView;
                                                    debugContainer.removeAllViews();
                                                    debugContainer.addView(debugText);
                                                    debugText.setVisibility(View.INVISIBLE);
                                                    // Subscribing comes last, so any session callback
                                                    // that arrives afterward finds bindingMain and the
                                                    // adapter already set.
                                                    AppSession.subscribe(this);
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
            }
        }
        // Reached only when some lookup returned null. The message uses the resource name of
        // missingId, the id of the view that failed.
        String error = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(error);
    }

    /**
     * Tracks a menu event with label when a tracker exists, then sets the title from the node's
     * tag. It then clears every row but position, closes the drawer and navigates to node with no
     * extras.
     */
    public final void showNode(NavigationNode node, int position, String label) {
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            tracker.trackEvent(mMenuCategory, label, null, null);
        }
        setTitle(Navigator.getTitle(this, node.tag));
        clearMenuSelection(position);
        closeDrawer();
        DialogUtils.navigateTo(node, this, null);
    }

    @Override
    public final String getDefaultTitle() {
        return mDefaultTitle;
    }

    @Override
    public final void openFallback() {
        DialogUtils.navigateTo(Navigator.FALLBACK, this, null);
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment instanceof BackHandler) {
            ((BackHandler) fragment).handleBack();
        } else {
            handleBackPress();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout is built first because every navigation branch below sets the title and may
        // touch bindingMain.
        initializeLayout(bundle);
        // Stores a static weak reference to this activity, which lets other code reach it without
        // keeping it alive once it is destroyed.
        ComposeUtils.weakRef = new WeakReference<>(this);
        HashMap extras = getExtraHashmap();
        Boolean fallback = null;
        Object value;
        HashMap deeplinkData;
        // Deeplink data is read as a HashMap nested under "extra-deeplink-data" inside the extra
        // hashmap. A value of any other type is treated as no deeplink.
        if (extras != null && (value = extras.get("extra-deeplink-data")) instanceof HashMap) {
            deeplinkData = (HashMap) value;
        } else {
            deeplinkData = null;
        }
        // DiscountInfo.INSTANCE serves here only as a non-null marker. handled, errorHandled,
        // territoryResult and navigated are set to it when their branch ran, and stay null
        // otherwise.
        DiscountInfo done = DiscountInfo.INSTANCE;
        DiscountInfo handled;
        if (deeplinkData != null) {
            Object errorValue = deeplinkData.get("deeplink_error");
            String error;
            if (errorValue instanceof String) {
                error = (String) errorValue;
            } else {
                error = null;
            }
            Object territoryValue = deeplinkData.get("territory");
            String territory;
            if (territoryValue instanceof String) {
                territory = (String) territoryValue;
            } else {
                territory = null;
            }
            DiscountInfo errorHandled;
            // A deeplink error is shown in a toast, then the start page opens; territory handling
            // is skipped.
            if (error != null) {
                Toast.makeText(this, error, 0).show();
                openStartPage();
                errorHandled = done;
            } else {
                errorHandled = null;
            }
            if (errorHandled == null) {
                // The same callback is either run directly or handed to the confirmation dialog's
                // buttons, depending on the territory case below.
                ActionCallback callback = new ActionCallback(7, this);
                Object territoryResult;
                territoryCheck: {
                    if (territory != null) {
                        // A known territory other than the current one: ask before switching
                        if (!Intrinsics.areEqual(AppSession.currentTerritory.territoryKey, territory)) {
                            Iterable territories = AppSession.territories;
                            ArrayList ids = new ArrayList<>(ItemHolder.sizeOrDefault(territories, 10));
                            for (Territory item : (Iterable<Territory>) territories) {
                                ids.add(item.territoryId);
                            }
                            // For a known territory, a confirmation dialog is shown: its positive
                            // button gets a Place holding the territory and the callback, and its
                            // negative button gets the callback. The break skips the direct runs
                            // below.
                            if (ids.contains(territory)) {
                                DialogBuilder builder = new DialogBuilder(this);
                                String title = getString(2131886638);
                                DialogParams params = (DialogParams) builder.params;
                                params.title = title;
                                params.message = getString(2131886737);
                                builder.setNegativeButton(getString(2131886217), new DialogClickListener(callback, 4));
                                builder.setPositiveButton(getString(2131886263), new Place(territory, 2, callback));
                                territoryResult = builder.show();
                                break territoryCheck;
                            }
                        }
                        // A differing territory reaches this check only when it is not among the
                        // territory ids. That case shows a message dialog and then runs the
                        // callback, while a territory equal to the current key just runs it.
                        if (!Intrinsics.areEqual(AppSession.currentTerritory.territoryKey, territory)) {
                            Iterable territories = AppSession.territories;
                            ArrayList ids = new ArrayList<>(ItemHolder.sizeOrDefault(territories, 10));
                            for (Territory item : (Iterable<Territory>) territories) {
                                ids.add(item.territoryId);
                            }
                            if (!ids.contains(territory)) {
                                String dialogMessage = getString(2131886341);
                                Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(...)");
                                String button = getString(2131886218);
                                Intrinsics.checkNotNullExpressionValue(button, "getString(...)");
                                DialogUtils.showDialog(this, dialogMessage, null, button, null, null, 236);
                                callback.run();
                            } else {
                                callback.run();
                            }
                        } else {
                            callback.run();
                        }
                        territoryResult = done;
                    } else {
                        territoryResult = null;
                    }
                }
                // With no territory in the deeplink, the callback runs here. It also runs here if
                // builder.show() returned null.
                if (territoryResult == null) {
                    callback.run();
                }
            }
            // Any deeplink data, even with neither an error nor a territory, counts as handled, so
            // "extra-screen" and navigation data below are ignored.
            handled = done;
        } else {
            handled = null;
        }
        // A section asked for by its tag (IntentUtils.startMainActivity) opens under its title with
        // the intent's extra hashmap, as the start page opens the home.
        String screen = getIntent().getStringExtra("extra-screen");
        // The screen tag is used only when there was no deeplink data.
        if (handled == null && screen != null) {
            setTitle(Navigator.getTitle(this, screen));
            DialogUtils.navigateTo(Navigator.getNode(screen), this, getExtraHashmap());
            handled = done;
        }
        if (handled == null) {
            HashMap navigationExtras = getExtraHashmap();
            if (navigationExtras != null) {
                // "extra-navigation-data" may name a target screen as a String; a value of any
                // other type counts as no target.
                Object navigationValue = navigationExtras.get("extra-navigation-data");
                String target;
                if (navigationValue instanceof String) {
                    target = (String) navigationValue;
                } else {
                    target = null;
                }
                io.sentry.internal.debugmeta.c_2 destination;
                if (target != null) {
                    io.sentry.internal.debugmeta.c_2 currentRideTarget = PresetSources.presetA;
                    // The target is matched by hashCode and then by equals, so only the exact
                    // names "Activity_CURRENTRIDE", "ACTIVITY_WAITINGLIST" and "Menu_RIDES" match,
                    // giving presetA, presetC and presetB. The match is case-sensitive, so
                    // "menu_rides" leaves destination null.
                    int hashCode = target.hashCode();
                    if (hashCode != -393364287) {
                        if (hashCode != 174133019) {
                            if (hashCode == 1876119451 && target.equals("Menu_RIDES")) {
                                destination = PresetSources.presetB;
                            } else {
                                destination = null;
                            }
                        } else if (target.equals("ACTIVITY_WAITINGLIST")) {
                            destination = PresetSources.presetC;
                        } else {
                            destination = null;
                        }
                    } else if (target.equals("Activity_CURRENTRIDE")) {
                        destination = PresetSources.presetA;
                    } else {
                        destination = null;
                    }
                } else {
                    destination = null;
                }
                DiscountInfo navigated;
                if (destination != null) {
                    // A matched target opens with the whole extras map, and false is passed
                    // through as given.
                    DialogUtils.navigateWithExtras(this, destination, navigationExtras, false);
                    navigated = done;
                } else {
                    navigated = null;
                }
                // A missing or unmatched target falls back to the start page.
                if (navigated == null) {
                    openStartPage();
                }
            } else {
                // done is cleared only when there is no extra hashmap, so the check below opens
                // the start page in that case. When a hashmap existed, navigation or openStartPage
                // already ran above, and done still holds its marker, so the start page is not
                // opened twice.
                done = null;
            }
            if (done == null) {
                openStartPage();
            }
        }
        AppSession session = AppSession.INSTANCE;
        AuthConfig authConfig = AppSession.holder.rideSettings.getSso();
        // contractHelper is created only when an SSO config exists and its login is enabled. A
        // missing config compares the null fallback with TRUE, which is false.
        if (Intrinsics.areEqual(authConfig != null ? Boolean.valueOf(authConfig.getLoginEnabled()) : fallback, Boolean.TRUE)) {
            contractHelper = new ComponentHolder((Context) this);
        }
    }

    @Override
    public final void onResume() {
        // mTag is checked for null before the superclass resume runs.
        Intrinsics.checkNotNullParameter(mTag, "tag");
        super.onResume();
    }

    @Override
    public final void onLoginRequested() {
        // Login requests from the session open the login screen through DialogUtils.
        DialogUtils.showLogin(this);
    }

    @Override
    public final void onTerritoryChanged(String territoryName, Territory currentTerritoryParameters) {
        Intrinsics.checkNotNullParameter(territoryName, "territoryName");
        Intrinsics.checkNotNullParameter(currentTerritoryParameters, "currentTerritoryParameters");
        updateCurrentTerritory(this, territoryName, 2);
    }

    @Override
    public final void onSignInRequested() {
        DialogUtils.showLogin(this);
    }
}
