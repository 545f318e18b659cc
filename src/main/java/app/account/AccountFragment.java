/*
 * Account screen fragment. onCreateView inflates the layout and builds DrawerScreenBinding from
 * eight blocks. onViewCreated passes control to initView, which wires each block to an edit
 * screen. onResume hides every block each time, then starts an auth-service request behind a
 * loading dialog. The binding is the shared state: it lives from onCreateView to onDestroyView,
 * and the methods that read it assert it is set. The options menu adds a white-tinted exit item;
 * selecting it logs a popup event when a tracker exists and shows a confirm dialog.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsCategory;
import analytics.ScreenName;
import tracking.Tracker;

import ui.navigation.BaseFragment;

import app.binding.DrawerScreenBinding;

import app.collections.Maps;

import kotlin.Pair;

import dialogs.DialogUtils;

import analytics.EventParam;
import analytics.EventType;

import util.JsonUtils;

import app.handlers.LoadErrorCallback;

import app.loaders.LoadResultCallback;

import app.metrics.AnalyticsClient;

import io.ralbetia.padamvx.R;

import app.model.User;

import auth.AuthenticatedState;

import navigation.NavigationParent;

import app.prompts.ExitConfirmCallback;

import app.session.ServiceLocator;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import ui.navigation.ActivityDestination;
import ui.navigation.Navigator;
import dialogs.LoadingDialog;

import io.sentry.config.a_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class AccountFragment extends BaseFragment implements NavigationParent {
    /**
     * Non-null only between onCreateView and onDestroyView. onResume and initView pass it to
     * Intrinsics.checkNotNull, so running them outside that window throws NullPointerException.
     */
    public DrawerScreenBinding binding;
    public User user;
    public AnalyticsClient analytics;
    /**
     * Category value sent as the "From" parameter of the exit-popup tracking event.
     */
    public final String source = AnalyticsCategory.ACCOUNT.value();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_account, container, false);
        // missingId is set to each id just before that id is looked up through a_2.K. When a
        // lookup gives null, the nested checks fall through with the failing id. For example, a
        // missing block_edit_password leaves missingId = R.id.block_edit_password, and the
        // exception message ends with that id's resource name.
        int missingId = R.id.block_account_display;
        ConstraintLayout block_account_display = (ConstraintLayout) a_2.K(view, R.id.block_account_display);
        if (block_account_display != null) {
            missingId = R.id.block_edit_favorite;
            ConstraintLayout block_edit_favorite = (ConstraintLayout) a_2.K(view, R.id.block_edit_favorite);
            if (block_edit_favorite != null) {
                missingId = R.id.block_edit_notifications_settings;
                ConstraintLayout block_edit_notifications_settings = (ConstraintLayout) a_2.K(view, R.id.block_edit_notifications_settings);
                if (block_edit_notifications_settings != null) {
                    missingId = R.id.block_edit_password;
                    ConstraintLayout block_edit_password = (ConstraintLayout) a_2.K(view, R.id.block_edit_password);
                    if (block_edit_password != null) {
                        missingId = R.id.block_edit_phone_number;
                        ConstraintLayout block_edit_phone_number = (ConstraintLayout) a_2.K(view, R.id.block_edit_phone_number);
                        if (block_edit_phone_number != null) {
                            missingId = R.id.block_edit_user_contacts;
                            ConstraintLayout block_edit_user_contacts = (ConstraintLayout) a_2.K(view, R.id.block_edit_user_contacts);
                            if (block_edit_user_contacts != null) {
                                missingId = R.id.block_edit_user_data_settings;
                                ConstraintLayout block_edit_user_data_settings = (ConstraintLayout) a_2.K(view, R.id.block_edit_user_data_settings);
                                if (block_edit_user_data_settings != null) {
                                    missingId = R.id.block_edit_user_info;
                                    ConstraintLayout block_edit_user_info = (ConstraintLayout) a_2.K(view, R.id.block_edit_user_info);
                                    if (block_edit_user_info != null) {
                                        // The guideline is only checked for presence; it is not
                                        // kept in the binding.
                                        missingId = R.id.horizontal_center_line;
                                        if (((Guideline) a_2.K(view, R.id.horizontal_center_line)) != null) {
                                            // The layout's root must be a ScrollView, or this cast
                                            // throws ClassCastException.
                                            ScrollView root = (ScrollView) view;
                                            this.binding = new DrawerScreenBinding(root, block_account_display, block_edit_favorite, block_edit_notifications_settings, block_edit_password, block_edit_phone_number, block_edit_user_contacts, block_edit_user_data_settings, block_edit_user_info);
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId names the first one
        // that did.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references once the view is gone. A later
        // onResume without a new view would then fail its null check.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the exit action is handled. Any other item gets false, which leaves it unconsumed;
        // super is not consulted.
        if (item.getItemId() == R.id.action_exit) {
            String screenName = ScreenName.STANDARD_POPUP.value();
            // Tracking is skipped when no tracker is registered, but the confirm dialog is still
            // shown.
            Tracker tracker = ServiceLocator.tracker;
            if (tracker != null) {
                EventType event = EventType.APPEAR;
                EventParam from = EventParam.FROM;
                Pair[] pairs = new Pair[2];
                // The event carries two pairs: "From" is this screen's category and "Type" is the
                // localized quit label.
                pairs[0] = new Pair("From", this.source);
                String type = getString(R.string.common_action_quit);
                pairs[1] = new Pair("Type", type);
                tracker.track(screenName, event, Maps.mapOf(pairs));
            }
            FragmentActivity activity = requireActivity();
            String string = requireContext().getString(R.string.common_dialog_account_exit);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String confirmText = requireContext().getString(R.string.common_action_exit_from_account);
            String cancelText = requireContext().getString(R.string.common_action_cancel);
            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
            // The callback receives the popup screen name and this fragment. Returning true marks
            // the menu click as consumed.
            DialogUtils.showDialog(activity, string, null, confirmText, cancelText, new ExitConfirmCallback(screenName, 11, this), null, 68);
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        // Every block is made invisible on each resume, before the auth request below is sent.
        DrawerScreenBinding drawerScreenBinding = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding);
        View block_account_display = drawerScreenBinding.blockAccountDisplay;
        Intrinsics.checkNotNullExpressionValue(block_account_display, "blockAccountDisplay");
        block_account_display.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding2 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding2);
        View block_edit_user_info = drawerScreenBinding2.blockEditUserInfo;
        Intrinsics.checkNotNullExpressionValue(block_edit_user_info, "blockEditUserInfo");
        block_edit_user_info.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding3 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding3);
        View block_edit_phone_number = drawerScreenBinding3.blockEditPhoneNumber;
        Intrinsics.checkNotNullExpressionValue(block_edit_phone_number, "blockEditPhoneNumber");
        block_edit_phone_number.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding4 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding4);
        View block_edit_password2 = drawerScreenBinding4.blockEditPassword;
        Intrinsics.checkNotNullExpressionValue(block_edit_password2, "blockEditPassword");
        block_edit_password2.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding5 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding5);
        View block_edit_favorite = drawerScreenBinding5.blockEditFavorite;
        Intrinsics.checkNotNullExpressionValue(block_edit_favorite, "blockEditFavorite");
        block_edit_favorite.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding6 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding6);
        View block_edit_notifications_settings = drawerScreenBinding6.blockEditNotificationsSettings;
        Intrinsics.checkNotNullExpressionValue(block_edit_notifications_settings, "blockEditNotificationsSettings");
        block_edit_notifications_settings.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding7 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding7);
        View block_edit_user_contacts = drawerScreenBinding7.blockEditUserContacts;
        Intrinsics.checkNotNullExpressionValue(block_edit_user_contacts, "blockEditUserContacts");
        block_edit_user_contacts.setVisibility(View.INVISIBLE);
        DrawerScreenBinding drawerScreenBinding8 = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding8);
        View block_edit_user_data_settings = drawerScreenBinding8.blockEditUserDataSettings;
        Intrinsics.checkNotNullExpressionValue(block_edit_user_data_settings, "blockEditUserDataSettings");
        block_edit_user_data_settings.setVisibility(View.INVISIBLE);
        // The same loading dialog goes to both the success and the error callback, each also
        // holding this fragment.
        LoadingDialog loadingDialog = DialogUtils.createLoadingDialog(requireActivity());
        ServiceLocator serviceLocator = ServiceLocator.instance;
        ServiceLocator.getAuthService().execute(new LoadResultCallback(loadingDialog, 1, this), new LoadErrorCallback(loadingDialog, 9, this));
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initView runs after super, by which point onCreateView has already set the binding it
        // reads.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Each block opens the screen that edits its part of the account; the phone screen gets the
     * number the customer has now, the data screen the customer's marketing opt-in.
     */
    public final void initView() {
        DrawerScreenBinding drawerScreenBinding = this.binding;
        Intrinsics.checkNotNull(drawerScreenBinding);
        // The exit action of onCreateOptionsMenu shows in the host's app bar.
        setHasOptionsMenu(true);
        openOnClick(drawerScreenBinding.blockEditUserInfo, Navigator.editInfo);
        openOnClick(drawerScreenBinding.blockEditPassword, Navigator.editPassword);
        openOnClick(drawerScreenBinding.blockEditFavorite, Navigator.editFavorite);
        openOnClick(drawerScreenBinding.blockEditNotificationsSettings, Navigator.editNotifications);
        openOnClick(drawerScreenBinding.blockEditUserContacts, Navigator.editContact);
        // The customer is read when the block is tapped, not when the listener is set, so it
        // reflects the current ServiceLocator value. With no User, the opt-in extra is false.
        drawerScreenBinding.blockEditUserDataSettings.setOnClickListener(view -> {
            User current = ServiceLocator.currentCustomer instanceof User ? (User) ServiceLocator.currentCustomer : null;
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("extra-user-opt-in-market", current != null && current.optInMarket);
            DialogUtils.navigate(Navigator.editData, requireActivity(), extras);
        });
        drawerScreenBinding.blockEditPhoneNumber.setOnClickListener(view -> {
            User current = ServiceLocator.currentCustomer instanceof User ? (User) ServiceLocator.currentCustomer : null;
            HashMap<String, Object> extras = new HashMap<>();
            // With no User, the phone extra is the empty string rather than null.
            extras.put("extra-phone-number", current != null ? current.phoneNumber : "");
            DialogUtils.navigate(Navigator.editPhone, requireActivity(), extras);
        });
    }

    private void openOnClick(View block, ActivityDestination destination) {
        // requireActivity is called at tap time and throws IllegalStateException if the fragment
        // is no longer attached. These destinations get no extras.
        block.setOnClickListener(view -> DialogUtils.navigate(destination, requireActivity(), null));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.account_screen, menu);
        // Assumes the exit entry is the first item that R.menu.account_screen inflates.
        MenuItem item = menu.getItem(0);
        Drawable drawable = requireContext().getDrawable(R.drawable.ic_exit);
        Context ctx = requireContext();
        // getDrawable can return null; this check throws before the tint is applied.
        Intrinsics.checkNotNull(drawable);
        // The white color resource is wrapped as a color state and applied to the drawable before
        // it becomes the item's icon.
        JsonUtils.applyTint(JsonUtils.colorStateOf(requireContext().getColor(R.color.white)), ctx, drawable);
        item.setIcon(drawable);
    }

    /** The signed-in customer's state (the token the requests carry), or null when signed out. */
    public final AuthenticatedState getAuthState() {
        // Field s of the c_2 object is used as the token. A null object or a null field gives
        // null; otherwise its toString is wrapped in AuthenticatedState.
        io.sentry.internal.debugmeta.c_2 credential = ServiceLocator.instance.getDebugMeta();
        Object token = credential != null ? credential.s : null;
        return token != null ? new AuthenticatedState(token.toString()) : null;
    }

    /** Opens the account entry that was tapped. */
    @Override
    public final void onNavigationItemSelected(String tag) {
        Navigator.openMenuEntry(this, tag);
    }
}
