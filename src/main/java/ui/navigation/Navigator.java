package ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import collections.Collections3;

import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;

import menu.NavigationItemHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's destinations, each known by its tag: activities (ActivityDestination) and the
 * sections of the main screen's drawer (NavigationNode, shown in MainActivity's fragment
 * container). A tag also names the destination's title. Extras travel as one serializable map
 * under "extra-hashmap", for an activity in its Intent and for a fragment in its arguments.
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private static final LinkedHashMap<String, FallbackHandler> NODES = new LinkedHashMap<>();
    private static final HashMap<String, Integer> TITLES = new HashMap<>();

    // The sections of the main screen's drawer (see screens.NodeNames for their order).
    /** The home section (the map and the ride search): the section MainActivity falls back to. */
    public static final NavigationNode FALLBACK = register(new NavigationNode(app.home.HomeFragment.class, "Home_MAP", 0));
    /** The customer's bookings (My rides), where a booking made leads. */
    public static final NavigationNode BOOKINGS = register(new NavigationNode(app.bookings.BookingsFragment.class, "Menu_RIDES", 1));
    public static final NavigationNode NOTIFICATIONS_NODE = register(new NavigationNode(app.notifications.NotificationsTabsFragment.class, "Menu_NOTIFICATIONS_CENTER", 2));
    /** The wallet (ClickDispatcher 20, the WALLET page): the customer's pass and payment methods. */
    public static final NavigationNode WALLET = register(new NavigationNode(app.pass.PassFragment.class, "Menu_WALLET", 3));
    public static final NavigationNode ACCOUNT_NODE = register(new NavigationNode(app.account.AccountFragment.class, "Fragment_ACCOUNT", 4));
    /** The service information section, also a ride's information link. */
    public static final NavigationNode LINK = register(new NavigationNode(app.serviceinfo.ServiceInformationFragment.class, "Menu_SERVICE_INFORMATION", 5));
    /** How the customer's personal data is used (opened from My data; its extras Extra.EXTRA_FIELD and EXTRA_SUB_TITLE). */
    public static final NavigationNode PERSONAL_DATA_INFO = register(new NavigationNode(app.account.PersonalDataInfoFragment.class, "Fragment_ACCOUNT_PERSONAL_DATA_INFO", 6));

    // Activities.
    public static final ActivityDestination MAIN = register(new ActivityDestination(MainActivity.class, "Activity_MAIN"));
    public static final ActivityDestination HOME = MAIN;
    public static final ActivityDestination LOGIN = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.signin.SignInActivity.class, "Activity_SIGN_IN"));
    public static final ActivityDestination TERRITORY_CHOICE = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.territory.TerritorySelectionActivity.class, "Activty_TERRITORY_SELECTION"));
    public static final ActivityDestination UPCOMING_RIDE_DETAIL = register(new ActivityDestination(io.ralbetia.padamvx.rideinfo.upcomingride.UpcomingRideActivity.class, "Activity_CURRENTRIDE"));
    public static final ActivityDestination WAITING_LIST_DETAIL = register(new ActivityDestination(io.ralbetia.padamvx.rideinfo.upcomingride.WaitingListActivity.class, "ACTIVITY_WAITINGLIST"));
    /** The contact screen (help asked for on the search form, too). */
    public static final ActivityDestination HELP = register(new ActivityDestination(io.ralbetia.padamvx.contact.ContactFeedbackActivity.class, "Menu_CONTACT"));
    // The account area (the account card's edit screens), the sign-in and sign-up screens, and the settings screens.
    public static final ActivityDestination editInfo = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity.class, "Activity_EDIT_USER_INFO"));
    /** Extras: "extra-phone-number", the number the customer has now. */
    public static final ActivityDestination editPhone = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity.class, "Activity_EDIT_PHONE"));
    public static final ActivityDestination editPassword = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.editpassword.EditUserPasswordActivity.class, "Activity_EDIT_USER_PASSWORD"));
    public static final ActivityDestination editFavorite = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity.class, "Activity_EDIT_FAVORITE"));
    public static final ActivityDestination editNotifications = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.notificationsettings.NotificationSettingsActivity.class, "Activity_NOTIFICATION_SETTINGS"));
    public static final ActivityDestination editContact = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity.class, "Activity_EDIT_USER_CONTACT"));
    public static final ActivityDestination EDIT_USER_NOTIFY_CONTACT = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity.class, "Activity_EDIT_USER_NOTIFY_CONTACT"));
    /** Extras: "extra-user-opt-in-market", the customer's marketing opt-in. */
    public static final ActivityDestination editData = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity.class, "Activity_EDIT_USER_DATA"));
    /** Extras: "extra-email" and "extra-password", the credentials typed so far (both required). */
    public static final ActivityDestination SIGN_UP = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.signup.SignUpActivity.class, "Activity_SIGN_UP"));
    /** Sign-up carrying the e-mail and password typed in the sign-in form. */
    public static final ActivityDestination EMAIL_LOGIN = SIGN_UP;
    public static final ActivityDestination FORGOT_PASSWORD = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.signin.ForgotPasswordActivity.class, "Activity_FORGOT_PASSWORD"));
    public static final ActivityDestination RESET_PASSWORD = register(new ActivityDestination(io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity.class, "Activity_RESET_PASSWORD"));
    public static final ActivityDestination VALIDATE_PHONE = register(new ActivityDestination(io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity.class, "Activity_VALIDATE_PHONE"));
    public static final ActivityDestination SERVER_SETTINGS = register(new ActivityDestination(io.ralbetia.padamvx.server_settings.ServerSettingsActivity.class, "Activity_SERVER_SETTINGS"));
    public static final ActivityDestination DEBUG_SETTINGS = register(new ActivityDestination(io.ralbetia.padamvx.debug_settings.DebugSettingsActivity.class, "Activity_DEBUG_SETTINGS"));

    /** Where the splash screen leads: the main screen. */
    public static final ActivityDestination destination = MAIN;
    /** The title that counts as being back home (MainActivity's back handling). */
    public static final NavigationNode BACK_TO_HOME = FALLBACK;
    /** The drawer section the deep-link targets show first (see PresetSources), and what opens over it. */
    public static final NavigationNode defaultNode = BOOKINGS;
    public static final ActivityDestination firstOption = UPCOMING_RIDE_DETAIL;
    public static final ActivityDestination secondOption = WAITING_LIST_DETAIL;
    /** Opened from a fragment when the auth service is enabled (BaseFragment). */
    public static final ActivityDestination targetDestination = LOGIN;

    /** Ride search: the date and time of the search, its requirements, its passengers, the multi-date propositions. */
    public static final ActivityDestination DATE_TIME = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity.class, "Activity_DATE_SELECTION"));
    public static final ActivityDestination SEARCH_REQUIREMENTS = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity.class, "Activity_SEARCH_REQUIREMENTS"));
    public static final ActivityDestination PASSENGERS = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity.class, "Activity_PASSENGER_PROFILES"));
    public static final ActivityDestination PASSENGER_FORM = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity.class, "Activity_PASSENGER_FORM"));
    /** A search of several dates (or a round trip): the ride of each date is chosen there. */
    public static final ActivityDestination ROUND_TRIP = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity.class, "Fragment_MULTIDATE_PROPOSITIONS"));

    /** Booking a ride's trip at another date (extra "extra-booking" = the Booking2): the change-booking date search. */
    public static final ActivityDestination rideBooking = register(new ActivityDestination(
            io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDateSearchActivity.class,
            "Activity_MODIFY_BOOKING"));

    public static final ActivityDestination CHANGE_BOOKING_PROPOSITIONS = register(new ActivityDestination(
            io.ralbetia.padamvx.rideinfo.upcomingride.assistancebooking.changebooking.ChangeBookingDatePropositionsActivity.class,
            "Activity_MODIFY_BOOKING_PROPOSITIONS"));
    /** A past or cancelled ride; the extras name the fragment it shows ("extra-fragment-name"). */
    /** Payment and wallet: the credits shop and its payment, the saved cards and SEPA mandates, and where a paid booking leads. */
    public static final ActivityDestination CREDITS_SHOP = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.credits.buy.CreditsShopActivity.class, "Activity_SHOP_CREDITS"));
    public static final ActivityDestination creditsShopPay = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.credits.buy.CreditsShopPayActivity.class, "Activity_SHOP_CREDITS_PAY"));
    public static final ActivityDestination PAYMENT_METHODS = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.user_payment_method.manage.CreditCardManageWalletActivity.class, "Activity_WALLET_CARDS"));
    public static final ActivityDestination SEPA_METHODS = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.user_payment_method.manage.SepaManageWalletActivity.class, "Activity_WALLET_SEPA"));
    public static final ActivityDestination ADD_CARD = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.user_payment_method.add.CreditCardAddWalletActivity.class, "Activity_WALLET_ADD_CARD"));
    public static final ActivityDestination ADD_SEPA = register(new ActivityDestination(
            io.ralbetia.padamvx.wallet.user_payment_method.add.SepaAddWalletActivity.class, "Activity_WALLET_ADD_SEPA"));
    /** Multi-date booking, extras "extra-propositions-list": paid propositions go to payment, free ones to the free-ride validation. */
    public static final ActivityDestination MULTIDATE_PAYMENT = register(new ActivityDestination(
            io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity.class, "Activity_MULTIDATE_PAYMENT"));
    /** A marketing event's screen, extras "extra-marketing-event" (models.MarketingEvent). */
    public static final ActivityDestination MARKETING_EVENT = register(new ActivityDestination(
            io.ralbetia.padamvx.marketing.MarketingEventActivity.class, "Activity_MARKETING_EVENT"));
    public static final ActivityDestination MULTIDATE_SUMMARY = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingvalidation.FreeRideActivity.class, "Activity_MULTIDATE_FREERIDE"));
    public static final ActivityDestination BOOKING_DETAILS = UPCOMING_RIDE_DETAIL;
    public static final ActivityDestination RIDE_DETAIL = register(new ActivityDestination(
            io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity.class, "ACTIVITY_DETAILRIDE"));
    public static final FragmentFactory PAST_RIDE_DETAIL = register(new FragmentFactory(
            app.ridedetails.RideMapFragment.class, "Fragment_PAST_DETAIL_RIDE"));
    /** A web page in the app (extras "extra-page-title" and "extra-url"). */
    public static final ActivityDestination WEB_VIEW = register(new ActivityDestination(
            io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity.class, "Activity_WEB_VIEW"));
    public static final FragmentFactory CANCELLED_RIDE_DETAIL = register(new FragmentFactory(
            app.booking.CancelledBookingFragment.class, "Fragment_CANCELLED_DETAIL_RIDE"));

    /** Where a screen sends the user when it cannot show anything (no service zone): the main screen. */
    public static final ActivityDestination START = MAIN;
    /** The main screen, loaded afresh (the upcoming-ride screen's refresh). */
    public static final ActivityDestination REFRESH = MAIN;

    /** The home screen's destinations: */
    /** The customer's missing mandatory data (MissingMandatoryInfoActivity). */
    public static final ActivityDestination PROFILE_COMPLETION = register(new ActivityDestination(
            io.ralbetia.padamvx.userinfo.signup.MissingMandatoryInfoActivity.class, "Activity_MISSING_MANDATORY_INFO"));
    /** Shown once on the first launch, over the home: how the service works (the service information). */
    public static final ContainerDestination ONBOARDING = new ContainerDestination(app.serviceinfo.ServiceInformationFragment.class, "Menu_SERVICE_INFORMATION");
    /** The place search (extras "extra-is-from-input" departure or destination, "extra-input" prefill). */
    public static final ActivityDestination SEARCH = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity.class, "Activity_SEARCH_AUTOCOMPLETE"));
    /** The place search picking a favourite (extras "extra-favorite-position" slot, "extra-input"). */
    public static final ActivityDestination EDIT_FAVORITE = register(new ActivityDestination(
            io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity.class, "Activity_SEARCH_FAVORITE"));
    public static final ActivityDestination FAVORITES = editFavorite;
    public static final ActivityDestination SIGN_IN = LOGIN;
    /** Paying the chosen propositions (extra "extra-propositions-list"). */
    public static final ActivityDestination PAYMENT = MULTIDATE_PAYMENT;
    /** Booking free propositions (extra "extra-propositions-list"). */
    public static final ActivityDestination BOOKING_SUMMARY = MULTIDATE_SUMMARY;

    /** The title of the destination or screen with this key (getTitle). */
    public static String titleFor(Context context, String titleKey) {
        return getTitle(context, titleKey);
    }

    /** Opens the drawer entry (or screen) registered under tag, from the fragment's activity. */
    public static void openMenuEntry(Fragment fragment, String tag) {
        openSection(fragment.requireActivity(), tag);
    }

    /** Opens the sign-in screen. */
    public static void openLogin(Fragment fragment) {
        navigate(fragment, LOGIN, null);
    }

    /** A shown loader (dismiss it when the work is done). */
    public static dialogs.LoadingDialog showLoader(Context context) {
        return dialogs.DialogUtils.showLoader(context);
    }

    static {
        TITLES.put("Activity_SIGN_IN", R.string.title_connexion);
        TITLES.put("Activity_SIGN_UP", R.string.sign_up_title);
        TITLES.put("Activity_EDIT_FAVORITE", R.string.favorites_title);
        TITLES.put("Activity_EDIT_USER_PASSWORD", R.string.password_edit_title);
        TITLES.put("Activity_EDIT_USER_INFO", R.string.account_menu_info);
        TITLES.put("Activity_EDIT_PHONE", R.string.account_menu_phone);
        TITLES.put("Activity_EDIT_USER_DATA", R.string.account_menu_data);
        TITLES.put("Activity_EDIT_USER_CONTACT", R.string.account_menu_contacts);
        TITLES.put("Activity_NOTIFICATION_SETTINGS", R.string.account_menu_notification_settings_title);
        TITLES.put("Activity_SHOP_CREDITS", R.string.credits_shop_title);
        TITLES.put("Activity_SHOP_CREDITS_PAY", R.string.credits_shop_title);
        TITLES.put("Activity_DATE_SELECTION", R.string.date_time_title);
        TITLES.put("Activity_MODIFY_BOOKING", R.string.booking_modification_title);
        TITLES.put("Activity_MODIFY_BOOKING_PROPOSITIONS", R.string.booking_modification_title);
        TITLES.put("Activity_CONTACT_FEEDBACK", R.string.menu_contact_feedback);
        TITLES.put("Activty_TERRITORY_SELECTION", R.string.territory_change_title);
        TITLES.put("Activity_FORGOT_PASSWORD", R.string.blanc_title_forget_password_secondary_layout);
        TITLES.put("Fragment_MULTIDATE_PROPOSITIONS", R.string.multidate_propositions_banner_title);
        TITLES.put("Menu_CONTACT", R.string.menu_contact_feedback);
        TITLES.put("Home_MAP", R.string.title_search_ride);
        TITLES.put("Activity_MAIN", R.string.title_search_ride);
        TITLES.put("Activity_SEARCH_FAVORITE", R.string.favorites_title);
        TITLES.put("Fragment_ACCOUNT_PERSONAL_DATA_INFO", R.string.account_personal_data_menu_title);
    }

    /** Registers the destination under its tag, for findNode and getNode. */
    public static <T extends FallbackHandler> T register(T destination) {
        NODES.put(destination.getTag(), destination);
        return destination;
    }

    /**
     * The title of the destination or screen with this tag: its string from the table above, else
     * a string resource named like the tag in lower case ("Activity_SIGN_IN" ->
     * activity_sign_in), else no title ("").
     */
    public static String getTitle(Context context, String tag) {
        if (tag == null || tag.isEmpty()) {
            return "";
        }
        Integer id = TITLES.get(tag);
        if (id == null) {
            int found = context.getResources().getIdentifier(tag.toLowerCase(java.util.Locale.ROOT), "string", context.getPackageName());
            id = found != 0 ? found : null;
        }
        return id != null ? context.getString(id) : "";
    }

    public static String translate(Context context, String tag) {
        return getTitle(context, tag);
    }

    public static String getLabel(Context context, String tag) {
        return getTitle(context, tag);
    }

    /** The destination registered under the tag, or null. */
    public static FallbackHandler findNode(String tag) {
        return NODES.get(tag);
    }

    /** The destination registered under the tag; an unknown tag throws. */
    public static FallbackHandler getNode(String tag) {
        FallbackHandler node = NODES.get(tag);
        if (node == null) {
            throw new IllegalArgumentException("No destination with tag " + tag);
        }
        return node;
    }

    /**
     * Opens the destination from the activity. An activity destination is started with the
     * extras; a fragment destination replaces the content of the activity's fragment container,
     * or, from an activity without one, the main screen opens on it (IntentUtils.startMainActivity).
     */
    public static void navigate(FallbackHandler destination, Activity activity, Map extras) {
        if (destination instanceof ActivityDestination) {
            Intent intent = ((ActivityDestination) destination).createIntent(activity);
            if (extras != null) {
                intent.putExtra("extra-hashmap", extras instanceof Serializable ? (Serializable) extras : new HashMap(extras));
            }
            activity.startActivity(intent);
        } else if (destination instanceof ContainerDestination) {
            activity.startActivity(((ContainerDestination) destination).createIntent(activity, extras));
        } else if (destination instanceof FragmentDestination) {
            View container = activity.findViewById(R.id.fragment_container);
            if (container != null && activity instanceof FragmentActivity) {
                Fragment fragment = ((FragmentDestination) destination).createFragment();
                if (extras != null) {
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("extra-hashmap", extras instanceof Serializable ? (Serializable) extras : new HashMap(extras));
                    fragment.setArguments(arguments);
                }
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, destination.getTag())
                        .commitAllowingStateLoss();
            } else {
                app.api.parse.IntentUtils.startMainActivity(activity, destination.getTag(), extras != null ? new HashMap(extras) : new HashMap());
            }
        }
    }

    /**
     * Opens the drawer section or screen registered under tag; a section on the main screen opens
     * as the drawer's rows open it (MainActivity.showNode: the drawer closes, the section's title
     * shows), the home row selected and the others not, as the header's wallet link leaves them,
     * so that back returns home. An unknown tag opens the main screen with the tag as its
     * "extra-fragment-name".
     */
    public static void openSection(Activity activity, String tag) {
        FallbackHandler node = findNode(tag);
        if (node instanceof NavigationNode && activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            ArrayList rows = main.mMenuNavigationAdapter.items;
            if (!rows.isEmpty()) ((NavigationItemHolder) Collections3.lastItem(rows)).itemView.setSelected(true);
            main.showNode((NavigationNode) node, 0, getTitle(activity, tag));
        } else if (node != null) {
            navigate(node, activity, null);
        } else {
            HashMap extras = new HashMap();
            extras.put("extra-fragment-name", tag);
            navigate(MAIN, activity, extras);
        }
    }

    /** Opens the destination from the fragment's activity. */
    public static void navigate(Fragment fragment, FallbackHandler destination, Map extras) {
        navigate(destination, fragment.requireActivity(), extras);
    }
}
