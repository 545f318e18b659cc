package io.ralbetia.padamvx.bookingsearch.passengerprofiles;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.CustomerRepository;
import app.bookingsearch.passengers.PassengerAdapter;
import app.bookingsearch.passengers.PassengerProfileCallback;
import app.bookingsearch.passengers.PassengerProfileClickListener;
import app.bookingsearch.passengers.PassengerSelectionListener;
import app.model.Passenger;
import app.session.ServiceLocator;
import app.session2.AppSession;
import app.signin.view.SignInEvents;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;

import java.util.ArrayList;
import java.util.HashMap;

import ui.navigation.BaseActivity;
import ui.navigation.Navigator;

/**
 * The passengers of a ride search: the customer and the saved passengers, each row selectable up
 * to the territory's limit, an add button (the passenger form) and a validate button that puts the
 * chosen ones into the search. Signed out, a sign-in button replaces the list's own passengers.
 */
public final class PassengerProfileActivity extends BaseActivity implements PassengerSelectionListener, SignInEvents {
    /** Read by the listeners before they reach the screen; it carries no state. */
    public static int initMarker;
    public final String screenName = "Activity_PASSENGER_PROFILES";
    public RecyclerView passengerList;
    public PassengerAdapter adapter;

    public PassengerProfileActivity() {
        super(3, false);
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        passengerList = new RecyclerView(this);
        passengerList.setLayoutManager(new LinearLayoutManager(this));
        root.addView(passengerList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        PUIButtonSecondaryOutlined addButton = new PUIButtonSecondaryOutlined(this, null);
        addButton.setText(R.string.add_passenger);
        addButton.setOnClickListener(new PassengerProfileClickListener(this, 1));
        root.addView(addButton);
        if (!ServiceLocator.getAuthService().isLoggedIn()) {
            PUIButtonSecondaryOutlined signIn = new PUIButtonSecondaryOutlined(this, null);
            signIn.setText(R.string.login_or_login);
            signIn.setOnClickListener(new PassengerProfileClickListener(this, 2));
            root.addView(signIn);
        }
        PUIButtonPrimary validate = new PUIButtonPrimary(this, null);
        validate.setText(R.string.generic_validate_label);
        validate.setOnClickListener(new PassengerProfileClickListener(this, 0));
        root.addView(validate);
        setContentView(root);
        setTitle(R.string.passengers_title);
        CustomerRepository snapshot = ServiceLocator.getSnapshot();
        snapshot.selectedPassengers = new ArrayList(ServiceLocator.getReadinessCheck().searchData.passengers);
        refreshPassengers();
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingDialog loader = DialogUtils.showLoading(this);
        ServiceLocator.getSnapshot().loadPassengers(new PassengerProfileCallback(this, loader, 0),
                new PassengerProfileCallback(this, loader, 1));
    }

    /**
     * Shows the customer first, then the saved passengers, then the chosen travellers that neither
     * is (not known by name), so that each traveller chosen has its row.
     */
    public void refreshPassengers() {
        CustomerRepository snapshot = ServiceLocator.getSnapshot();
        ArrayList all = new ArrayList();
        if (snapshot.defaultPassenger != null) {
            all.add(snapshot.defaultPassenger);
        }
        all.addAll(snapshot.availablePassengers);
        for (Object item : snapshot.selectedPassengers) {
            Passenger chosen = (Passenger) item;
            if (all.stream().noneMatch(row -> samePassenger((Passenger) row, chosen))) {
                all.add(chosen);
            }
        }
        adapter = new PassengerAdapter(this, ServiceLocator.getAuthService().isLoggedIn(), all, snapshot.selectedPassengers, this);
        passengerList.setAdapter(adapter);
    }

    /** Whether a is the passenger b: a saved one by its id, another by its local id. */
    private static boolean samePassenger(Passenger a, Passenger b) {
        return b.id > 0 ? a.id == b.id : a.localId.equals(b.localId);
    }

    /** The options of a row: its passenger opens in the form to be changed. */
    @Override
    public void onPassengerClicked(Passenger passenger) {
        HashMap extras = new HashMap();
        extras.put("extra-passenger", passenger);
        DialogUtils.navigate(Navigator.PASSENGER_FORM, this, extras);
    }

    /** A row chosen or left: the choice is kept until validated. */
    @Override
    public void onPassengerToggled(Passenger passenger, boolean isSelected) {
        ArrayList selected = ServiceLocator.getSnapshot().selectedPassengers;
        Passenger same = null;
        for (Object item : selected) {
            Passenger chosen = (Passenger) item;
            if (samePassenger(chosen, passenger)) {
                same = chosen;
            }
        }
        if (same != null) {
            selected.remove(same);
        }
        if (isSelected && selected.size() < AppSession.currentTerritory.getBooking().getMaxSeatsInBus()) {
            selected.add(passenger);
        }
        adapter.h();
    }

    /** Signed in from the sheet: the screen starts again with the customer's passengers. */
    @Override
    public void onSignIn() {
        recreate();
    }

    @Override
    public void onSignUp() {
        recreate();
    }

    /** The sheet closed without signing in: the passengers shown stay as they are. */
    @Override
    public void onCancel() {
    }
}
