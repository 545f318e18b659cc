package app.api;

import app.api.parse.BackendApi;

import app.api.parse.HttpMethod;
import app.model.Passenger;
import app.model.User;
import app.session.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The customer's passenger data (ServiceLocator.getSnapshot()).
 */
public final class CustomerRepository {
    public final WeakReference<BackendApi> apiRef;

    /** The customer as a passenger (isMine), signed out a traveller; null until the passengers are loaded. */
    public Passenger defaultPassenger;
    /** The customer's saved passengers (the backend's passenger-profiles). */
    public ArrayList<Passenger> availablePassengers = new ArrayList<>();
    /** The passengers chosen on the passengers screen, before they go into the search. */
    public ArrayList<Passenger> selectedPassengers = new ArrayList<>();
    /** Passengers added while signed out: kept on the device only. */
    public ArrayList<Passenger> storedProfiles = new ArrayList<>();
    /** The discount profiles a passenger may travel under (PassengerProfile). */
    public ArrayList discountProfiles = new ArrayList();

    public CustomerRepository(BackendApi api) {
        this.apiRef = new WeakReference<>(api);
    }

    /**
     * Loads the passengers of the customer with this id (null signed out) through loadPassengers:
     * success gets (the customer as a passenger, signed out a traveller, the passengers), failure
     * the message.
     */
    public final void load(Integer userId, kotlin.jvm.functions.Function2 success, kotlin.jvm.functions.Function1 failure) {
        loadPassengers(success::invoke, (message, status) -> failure.invoke(message));
    }

    /** Forgets the customer's passengers and those kept on the device, as at a signed-out start. */
    public final void forget() {
        defaultPassenger = null;
        availablePassengers = new ArrayList<>();
        selectedPassengers = new ArrayList<>();
        storedProfiles = new ArrayList<>();
    }

    /**
     * Loads the signed-in customer's saved passengers (GET customers/<id>/passenger-profiles/):
     * success gets (the customer as a passenger, the saved ones plus those kept on the device),
     * failure (message, status). Signed out, success gets at once (a traveller not known by name,
     * the device's ones).
     */
    public final void loadPassengers(Qb.e_2 success, Qb.e_2 failure) {
        Object holder = ServiceLocator.currentCustomer;
        if (!(holder instanceof User)) {
            // Signed out, the default passenger is a traveller not known by name; its row, made
            // afresh on each load, keeps its local id.
            Passenger traveller = new Passenger(-1, -1, null, null, 15);
            traveller.localId = "traveller";
            success.invoke(traveller, new ArrayList(storedProfiles));
            return;
        }
        User user = (User) holder;
        Passenger customer = new Passenger(0, 0, user.firstName, user.lastName, 3);
        // Made afresh on each load, the customer's row keeps its local id, which marks it chosen.
        customer.localId = "customer-" + user.id;
        customer.isMine = true;
        customer.isPrimary = true;
        customer.email = user.email;
        customer.phone = user.phoneNumber;
        ServiceLocator.instance.getBuilder().sendRequest(HttpMethod.GET, "customers/" + user.id + "/passenger-profiles/", null, null, true, null,
                answer -> {
                    ArrayList passengers = new ArrayList();
                    JSONArray results = ((JSONObject) answer).optJSONArray("results");
                    for (int i = 0; results != null && i < results.length(); i++) {
                        JSONObject json = results.optJSONObject(i);
                        if (json != null) {
                            Passenger passenger = new Passenger(0, 0, null, null, 15);
                            passenger.applyJson(json);
                            passenger.profileId = passenger.id;
                            passengers.add(passenger);
                        }
                    }
                    passengers.addAll(storedProfiles);
                    success.invoke(customer, passengers);
                    return Unit.INSTANCE;
                },
                (message, status, body) -> {
                    failure.invoke(String.valueOf(message), status != null ? status : -1);
                    return Unit.INSTANCE;
                });
    }
}
