/*
 * A two-argument callback whose mode decides how it handles a passenger-loading result on
 * PassengerProfileActivity. Mode 0 takes a default passenger and a list of available passengers
 * and stores both on the repository snapshot. Any other mode takes an error message and a number.
 * Both paths refresh the activity's passenger list and dismiss the loading dialog; the error path
 * then shows an alert. The result is x_2.a in every case.
 */
package app.bookingsearch.passengers;

import Db.x_2;

import Rb.k_2;
import Rb.l_2;

import app.api.CustomerRepository;
import dialogs.DialogUtils;
import app.model.Passenger;
import app.session.ServiceLocator;

import dialogs.LoadingDialog;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;

import java.util.ArrayList;

public final class PassengerProfileCallback extends l_2 implements Qb.e_2 {
    public final PassengerProfileActivity activity;

    public final LoadingDialog dialog;

    /**
     * 0 selects the success path; every other value selects the error path.
     */
    public final int mode;

    public PassengerProfileCallback(PassengerProfileActivity passengerProfileActivity, LoadingDialog dialogBuilder, int i) {
        super(2);
        this.mode = i;
        this.activity = passengerProfileActivity;
        this.dialog = dialogBuilder;
    }

    /**
     * The argument types depend on the mode. A mismatch fails at the casts with a
     * ClassCastException before any state changes.
     */
    @Override
    public final Object C(Object obj, Object obj2) {
        Object result = x_2.a;
        LoadingDialog dialogBase = this.dialog;
        switch(this.mode) {
            case 0:
                Passenger defaultPassenger = (Passenger) obj;
                ArrayList availablePassengers = (ArrayList) obj2;
                k_2.f(defaultPassenger, "defaultPassenger");
                k_2.f(availablePassengers, "availablePassengers");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                CustomerRepository snapshot = ServiceLocator.getSnapshot();
                // Both snapshot fields are written before refreshPassengers runs, and the dialog
                // is dismissed only after the refresh.
                snapshot.defaultPassenger = defaultPassenger;
                CustomerRepository snapshot2 = ServiceLocator.getSnapshot();
                snapshot2.getClass();
                snapshot2.availablePassengers = availablePassengers;
                int i = PassengerProfileActivity.initMarker;
                PassengerProfileActivity passengerProfileActivity = this.activity;
                passengerProfileActivity.refreshPassengers();
                dialogBase.dismiss();
                break;
            default:
                String errorMessage = (String) obj;
                ((Number) obj2).intValue();
                k_2.f(errorMessage, "error");
                int i2 = PassengerProfileActivity.initMarker;
                PassengerProfileActivity passengerProfileActivity2 = this.activity;
                passengerProfileActivity2.refreshPassengers();
                dialogBase.dismiss();
                String string = passengerProfileActivity2.getString(R.string.ok_ok);
                k_2.e(string, "getString(...)");
                // The alert appears after the loading dialog is gone, with the error message as
                // its text and a single OK button.
                DialogUtils.showAlert(passengerProfileActivity2, errorMessage, null, string, null, null, 236);
                break;
        }
        return result;
    }
}
