/*
 * Lets the user choose a territory from a searchable list. onCreate checks the required views,
 * builds the binding and shows the current territory in a thumbnail block. It fills the list from
 * AppSession.territories with an adapter that a search-field watcher also drives, and leaves the
 * validate button disabled beside a tinted icon and a hidden no-territories banner. When the
 * current territory's key is empty, the action bar is hidden and back ends the task's stack of
 * activities. onLoadComplete, received as a Subscriber, closes any loading dialog, stops listening
 * and moves to the main screen.
 */
package io.ralbetia.padamvx.userinfo.account.territory;

import blocks.BookingSearch;

import scrolling.RecyclerListener;

import app.binding.DetailFormBinding;
import ui.binding.LayoutBinding;

import app.session.ServiceLocator;

import events.Subscriber;

import ui.navigation.BaseActivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import banners.NoTerritoriesBanner;

import app.config.Territory;

import dialogs.LoadingDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.puiedittext.PUIEdittextSimple;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;

import dialogs.DialogUtils;

import app.session2.AppSession;

import app.ralbetia.listeners.MultiTextWatcher;

import territories.TerritoryAdapter;
import territories.TerritoryListener;

import app.ui.util2.ComposeUtils;

import territory.TerritoryItemHolder;

import ui.navigation.Navigator;

public final class TerritorySelectionActivity extends BaseActivity implements TerritoryListener, Subscriber {
    public static final int NO_RESULT = 0;
    public DetailFormBinding binding;
    public TerritoryAdapter mAdapter;
    /**
     * Shows the current territory's geography label and zone name inside the footer block.
     */
    public BookingSearch mTerritoryThumbnailView;
    /**
     * Can be null when onLoadComplete runs, which is why that method checks it before dismissing.
     */
    public LoadingDialog loading;
    public NoTerritoriesBanner mNoTerritoriesView;
    /**
     * Refers to the same list object as AppSession.territories and is handed to the adapter.
     */
    public ArrayList mTerritoryList;
    public final String screenTag = "Activty_TERRITORY_SELECTION";

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    public TerritorySelectionActivity() {
        super(3, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492912, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131296500;
        // Before each lookup missingId is moved to the id being searched, so the exception names
        // the first absent view.
        LinearLayout firstBlock = (LinearLayout) ViewBindings.findChildViewById(view, 2131296500);
        if (firstBlock != null) {
            missingId = 2131296558;
            LinearLayout secondBlock = (LinearLayout) ViewBindings.findChildViewById(view, 2131296558);
            if (secondBlock != null) {
                missingId = 2131296598;
                // Required view that the binding does not keep
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296598) != null) {
                    missingId = 2131296714;
                    PUIButtonPrimary validateButton = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296714);
                    if (validateButton != null) {
                        missingId = 2131296905;
                        PUIEdittextSimple searchField = (PUIEdittextSimple) ViewBindings.findChildViewById(view, 2131296905);
                        if (searchField != null) {
                            missingId = 2131297120;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131297120);
                            if (iconView != null) {
                                missingId = 2131297401;
                                RecyclerView territoryList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297401);
                                if (territoryList != null) {
                                    missingId = 2131297794;
                                    TextView infoView = (TextView) ViewBindings.findChildViewById(view, 2131297794);
                                    if (infoView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        // footerLayout and headerView are the LinearLayout blocks
                                        // later used for the current territory and the
                                        // no-territories banner. fieldView is the search field,
                                        // listView the list, actionButton the validate button,
                                        // imageView the icon and infoText the info text.
                                        this.binding = new DetailFormBinding(root, firstBlock, secondBlock, validateButton, searchField, iconView, territoryList, infoView);
                                        setContentView(root);
                                        // With an empty current-territory key the action bar is
                                        // hidden and its up and home buttons are turned off;
                                        // getTitleBar is re-read and null-checked before each
                                        // call.
                                        if (AppSession.currentTerritory.isKeyEmpty()) {
                                            ActionBar topBar = getTitleBar();
                                            if (topBar != null) {
                                                topBar.hide();
                                            }
                                            ActionBar topBar2 = getTitleBar();
                                            if (topBar2 != null) {
                                                topBar2.setDisplayHomeAsUpEnabled(false);
                                            }
                                            ActionBar topBar3 = getTitleBar();
                                            if (topBar3 != null) {
                                                topBar3.setHomeButtonEnabled(false);
                                            }
                                        }
                                        LinearLayout blockCurrentTerritory = (LinearLayout) this.binding.footerLayout;
                                        Territory territory = AppSession.currentTerritory;
                                        Territory territory2 = AppSession.currentTerritory;
                                        // Label and name are both read from
                                        // AppSession.currentTerritory, so its geography and
                                        // zoneInfos must be non-null even when its key is empty.
                                        this.mTerritoryThumbnailView = new BookingSearch(this, blockCurrentTerritory, territory.geography.label, territory2.zoneInfos.name, null);
                                        ((PUIEdittextSimple) this.binding.fieldView).setHint(getString(2131886676));
                                        RecyclerListener scrollListener = new RecyclerListener(this);
                                        this.mTerritoryList = AppSession.territories;
                                        ((RecyclerView) this.binding.listView).removeOnScrollListener(scrollListener);
                                        ((RecyclerView) this.binding.listView).removeAllViews();
                                        ((RecyclerView) this.binding.listView).setLayoutManager(new LinearLayoutManager(this));
                                        // The adapter is given null as the current territory when
                                        // the key is empty, otherwise the current territory
                                        // itself.
                                        this.mAdapter = new TerritoryAdapter(this.mTerritoryList, this, this, AppSession.currentTerritory.isKeyEmpty() ? null : AppSession.currentTerritory);
                                        ((RecyclerView) this.binding.listView).setAdapter(this.mAdapter);
                                        ((PUIEdittextSimple) this.binding.fieldView).addTextChangedListener(new MultiTextWatcher(7, this.mAdapter));
                                        ((RecyclerView) this.binding.listView).addOnScrollListener(scrollListener);
                                        ((PUIButtonPrimary) this.binding.actionButton).setText(getString(2131886259));
                                        PUIButtonPrimary btnValidateTerritory = (PUIButtonPrimary) this.binding.actionButton;
                                        // The validate button starts disabled whatever the current
                                        // territory is.
                                        ComposeUtils.disableView(btnValidateTerritory);
                                        this.binding.infoText.setText(getString(2131886815));
                                        Drawable drawable2 = getDrawable(2131165743);
                                        // mutate() keeps the tint from spreading to other uses of
                                        // the same drawable resource, which share state by
                                        // default.
                                        Drawable mutate = drawable2.mutate();
                                        mutate.setTint(getColor(2131034947));
                                        ((ImageView) this.binding.imageView).setImageDrawable(drawable2);
                                        String title = getString(2131886524);
                                        LinearLayout blockNoTerritories = (LinearLayout) this.binding.headerView;
                                        NoTerritoriesBanner noTerritoriesBanner = new NoTerritoriesBanner(this, blockNoTerritories, title);
                                        this.mNoTerritoriesView = noTerritoriesBanner;
                                        // The banner's root is hidden right after creation, so it
                                        // starts invisible regardless of how many territories the
                                        // list holds.
                                        ConstraintLayout root2 = (ConstraintLayout) ((LayoutBinding) noTerritoriesBanner.binding).root;
                                        ComposeUtils.hide(root2);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        // After the default handling, an empty current-territory key calls finishAffinity, closing
        // this activity and those below it in the task with the same affinity; otherwise only this
        // activity finishes.
        super.onBackPressed();
        if (AppSession.currentTerritory.isKeyEmpty()) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops favorites events from reaching this activity once it is destroyed.
        ServiceLocator.getFavorites().unsubscribe(this);
    }

    @Override
    public void onLoadComplete() {
        // Either case is skipped without error: a loading dialog that was never created, or one
        // that is already hidden.
        if (this.loading != null && this.loading.isShowing()) {
            this.loading.dismiss();
        }
        // Unsubscribes before navigating so later events no longer reach this screen; onDestroy
        // unsubscribes again when the activity is destroyed.
        ServiceLocator.getFavorites().unsubscribe(this);
        DialogUtils.navigate(Navigator.MAIN, this, null);
    }
}
