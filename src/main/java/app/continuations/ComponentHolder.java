package app.continuations;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonRowBinding;
import app.model.User;
import app.session.ServiceLocator;
import dialogs.DialogUtils;
import io.ralbetia.padamvx.MainActivity;
import io.ralbetia.padamvx.R;
import menu.MenuCallbacks;
import ui.navigation.Navigator;

/**
 * Helpers of the main screen's drawer blocks. The territory block (name and logo of the current
 * territory; a tap opens the territory choice) and the account header (the signed-in user, or a
 * sign-in link that asks the listener to sign in). Their views are built into the given block.
 */
public final class ComponentHolder implements app.net.Callback {
    public final Context context;
    public final ConstraintLayout block;
    /** root = the block, container = the logo, textView = the name (territory block). */
    public ButtonRowBinding binding;
    public MenuCallbacks listener;
    /** The activity the block's taps act on (the drawer blocks' main screen; ClickDispatcher 20 reads it). */
    public Object secondary;
    private TextView accountText;
    /** The header's wallet link (ClickDispatcher 20), shown while the drawer's sections hold the wallet. */
    private TextView walletText;

    /** The current-territory block: shows the territory's name; a tap opens the territory choice. */
    /** Reverse geocoding (GeocodeClient.reverseGeocode): the answer's callbacks run on handler. */
    public android.os.Handler handler;
    public kotlin.jvm.functions.Function1 success;
    public kotlin.jvm.functions.Function1 failure;

    /** Where the single sign-on provider returns after its end-session page. */
    public static final String LOGOUT_REDIRECT_URI = "exampleapp://logout";

    /**
     * The territory's single sign-on client (MainActivity.contractHelper, made when the territory's
     * AuthConfig has login enabled): signOut ends the provider session.
     */
    public ComponentHolder(Context context) {
        this.context = context;
        this.block = null;
        loadAuthState();
    }

    /** The single sign-on state (app.auth.state.AuthState), null until the provider's configuration is read. */
    public Object authState;
    /** The OAuth client of the last sign-in or sign-out page opened (app.auth.service.AuthService). */
    public Object authService;

    /**
     * Reads the single sign-on provider's OpenID configuration (AuthConfig openIdConfigurationUrl
     * of the current territory) into a new authState; nothing when the territory has no provider.
     */
    public void loadAuthState() {
        String configurationUrl = app.session2.AppSession.getParameterValue();
        if (configurationUrl == null || configurationUrl.isEmpty()) {
            return;
        }
        net.openid.appauth.AuthorizationServiceConfiguration.fetchFromUrl(android.net.Uri.parse(configurationUrl),
                (configuration, exception) -> {
                    if (configuration != null) {
                        authState = new app.auth.state.AuthState(configuration);
                    }
                });
    }

    /**
     * Ends the signed-in user's session at the single sign-on provider of the current territory
     * (territoryCode): reads the provider's OpenID configuration (AuthConfig openIdConfigurationUrl),
     * then opens its end-session page (idToken as the hint) through launcher. onError gets the
     * message when there is no provider or it cannot be reached.
     */
    public void signOut(String territoryCode, String idToken, androidx.activity.result.ActivityResultLauncher launcher,
            kotlin.jvm.functions.Function1 onError) {
        String configurationUrl = app.session2.AppSession.getParameterValue();
        if (configurationUrl == null || configurationUrl.isEmpty()) {
            onError.invoke("No single sign-on provider for territory " + territoryCode);
            return;
        }
        net.openid.appauth.AuthorizationServiceConfiguration.fetchFromUrl(android.net.Uri.parse(configurationUrl),
                (configuration, exception) -> {
                    if (configuration == null || configuration.endSessionEndpoint == null) {
                        onError.invoke(exception != null ? exception.getMessage() : "The provider has no end-session endpoint");
                        return;
                    }
                    net.openid.appauth.EndSessionRequest request = new net.openid.appauth.EndSessionRequest.Builder(configuration)
                            .setIdTokenHint(idToken)
                            .setPostLogoutRedirectUri(android.net.Uri.parse(LOGOUT_REDIRECT_URI))
                            .build();
                    net.openid.appauth.AuthorizationService service = new net.openid.appauth.AuthorizationService(context);
                    launcher.launch(service.getEndSessionRequestIntent(request));
                    service.dispose();
                });
    }

    /**
     * The callback of a reverse geocoding request: the first result's formatted address goes to
     * success, a failure's message to failure, both posted on handler.
     */
    public ComponentHolder(android.os.Handler handler, kotlin.jvm.functions.Function1 success, kotlin.jvm.functions.Function1 failure) {
        this.context = null;
        this.block = null;
        this.handler = handler;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void onFailure(Hc.i_2 call, java.io.IOException error) {
        handler.post(() -> failure.invoke(error.toString()));
    }

    @Override
    public void onResponse(Hc.i_2 call, app.net.Response response) throws java.io.IOException {
        String text = response.body != null ? response.body.string() : "";
        handler.post(() -> {
            try {
                org.json.JSONObject json = new org.json.JSONObject(text);
                if ("OK".equals(json.optString("status"))) {
                    success.invoke(json.getJSONArray("results").getJSONObject(0).getString("formatted_address"));
                } else {
                    failure.invoke("Can't find address");
                }
            } catch (org.json.JSONException e) {
                failure.invoke(e.toString());
            }
        });
    }

    public ComponentHolder(MainActivity activity, ConstraintLayout block, String territoryName, String logoUrl, MainActivity listener) {
        this.context = activity;
        this.block = block;
        this.secondary = listener;
        block.removeAllViews();
        ImageView logo = new ImageView(activity);
        logo.setContentDescription(logoUrl);
        TextView name = new TextView(activity);
        name.setText(territoryName);
        block.addView(logo);
        block.addView(name);
        this.binding = new ButtonRowBinding(block, logo, null, name, 0);
        block.setOnClickListener(view -> DialogUtils.navigate(Navigator.TERRITORY_CHOICE, listener, null));
    }

    /** The account header of the drawer; updateAccountBlock() fills it. */
    public ComponentHolder(MainActivity activity, ConstraintLayout header, MenuCallbacks listener) {
        this.context = activity;
        this.block = header;
        this.listener = listener;
        this.secondary = activity;
        updateAccountBlock();
    }

    /** The change-booking date block: the date shown, the date chosen and the picker opened by a tap. */
    private TextView dateText;
    private java.util.Date currentDate;
    public java.util.Date selectedDate;
    public app.datepicker.PickerDialog pickerDialog;

    /**
     * The date block of a booking change: shows the booking's date; a tap opens a date picker
     * (PickerDialog) that reports to listener; the date picked is selectedDate.
     */
    public ComponentHolder(android.app.Activity activity, ConstraintLayout block, java.util.Date date,
            app.selection.DateSelectionListener listener) {
        this.context = activity;
        this.block = block;
        this.secondary = listener;
        this.currentDate = date;
        this.selectedDate = date;
        block.removeAllViews();
        dateText = new TextView(activity);
        block.addView(dateText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int maxDays = app.session2.AppSession.currentTerritory.booking.getMaxBookingDay();
        pickerDialog = new app.datepicker.PickerDialog(activity, date, maxDays, new app.selection.DateSelectionListener() {
            @Override
            public void onDateChanged(app.datepicker.PickerDialog dialog) {
                selectedDate = dialog.date;
                listener.onDateChanged(dialog);
            }

            @Override
            public void onDismissed(app.datepicker.PickerDialog dialog) {
                listener.onDismissed(dialog);
            }
        });
        block.setOnClickListener(view -> pickerDialog.show());
        updateCurrentDate();
    }

    public final java.util.Date getSelectedDate() {
        return selectedDate;
    }

    /** Shows date as the chosen one (bold). */
    public final void updateDate(java.util.Date date) {
        selectedDate = date;
        dateText.setText(io.sentry.config.a_2.M(date, 3));
        dateText.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
    }

    /** Back to the booking's own date. */
    public final void updateCurrentDate() {
        selectedDate = currentDate;
        dateText.setText(io.sentry.config.a_2.M(currentDate, 3));
        dateText.setTypeface(android.graphics.Typeface.DEFAULT);
    }

    /** Marks the date block as open (its picker shown) or closed. */
    public final void setArrowExpanded(boolean expanded) {
        block.setActivated(expanded);
    }

    public final void hideDatePicker() {
        pickerDialog.dismiss();
    }

    /**
     * Shows the signed-in user's name and e-mail (a tap opens the account), or, signed out, a
     * sign-in link that asks the listener to sign in; below, the wallet link while the drawer's
     * sections hold the wallet.
     */
    public final void updateAccountBlock() {
        if (accountText == null) {
            accountText = new TextView(context);
            accountText.setId(android.view.View.generateViewId());
            block.addView(accountText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            walletText = new TextView(context);
            walletText.setText(Navigator.getTitle(context, Navigator.WALLET.tag));
            walletText.setOnClickListener(new app.calendar.ClickDispatcher(20, this));
            ConstraintLayout.LayoutParams belowAccount = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            belowAccount.topToBottom = accountText.getId();
            block.addView(walletText, belowAccount);
        }
        walletText.setVisibility(((MainActivity) secondary).nodes.contains(Navigator.WALLET) ? android.view.View.VISIBLE : android.view.View.GONE);
        if (ServiceLocator.currentCustomer instanceof User && ServiceLocator.getAuthService().isLoggedIn()) {
            User user = (User) ServiceLocator.currentCustomer;
            accountText.setText(user.firstName + " " + user.lastName + "\n" + user.email);
            accountText.setOnClickListener(view -> Navigator.openSection((MainActivity) context, Navigator.ACCOUNT_NODE.tag));
        } else {
            accountText.setText(context.getString(R.string.title_connexion));
            accountText.setOnClickListener(view -> listener.onLoginRequested());
        }
    }
}
