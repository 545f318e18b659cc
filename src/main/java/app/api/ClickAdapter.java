package app.api;

import android.content.res.ColorStateList;

import app.serversettings.ServerViewHolder;
import app.ui.util2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback whose behaviour is chosen by kind, on target: 6 marks the row of a
 * server (ServerViewHolder) whose health check failed; the test can run again; 13 a deep-link
 * search whose passengers could not be loaded. Two arguments:
 * 8 the ride search form's passengers loaded, 18 a failed payment intent.
 */
public final class ClickAdapter extends Lambda implements Function1, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public ClickAdapter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The two-argument failure form: 18 ends a failed payment intent request (message, status) of
     * the ride payment screen (target): its progress goes and the message is shown.
     */
    @Override
    public final Object invoke(Object message, Object status) {
        switch (this.kind) {
            case 18: {
                io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity activity = (io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity) this.target;
                android.app.Dialog progress = activity.getProgressDialog();
                if (progress != null) {
                    progress.dismiss();
                }
                dialogs.DialogUtils.showAlert(activity, String.valueOf(message), null, null, null, null, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                // The search form's passengers are loaded: the customer (signed out, a traveller)
                // is the search's passenger, the others can be chosen; then the form shows the
                // search.
                app.net.RideSearchView form = (app.net.RideSearchView) this.target;
                CustomerRepository snapshot = app.session.ServiceLocator.getSnapshot();
                app.model.Passenger customer = (app.model.Passenger) message;
                snapshot.defaultPassenger = customer;
                snapshot.availablePassengers = new java.util.ArrayList<>((java.util.List<app.model.Passenger>) status);
                RideSearchData data = app.session.ServiceLocator.getReadinessCheck().searchData;
                if (data.passengers.isEmpty() && customer != null) {
                    data.passengers.add(customer);
                }
                form.bind(data);
                return Unit.INSTANCE;
            }
            default:
                return invoke(message);
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 6: {
                ServerViewHolder holder = (ServerViewHolder) this.target;
                holder.testButton.setText("FAILED");
                ComposeUtils.enable(holder.testButton);
                holder.testButton.setBackgroundTintList(ColorStateList.valueOf(
                        holder.binding.rootLayout.getContext().getColor(android.R.color.holo_red_dark)));
                return Unit.INSTANCE;
            }
            case 13: {
                // The customer's passengers could not be loaded for a deep link's search (target):
                // it goes on with the travellers it has and becomes the current search.
                android.util.Log.w("Deeplink", "Passengers not loaded: " + argument);
                app.session.ServiceLocator.getReadinessCheck().searchData = (RideSearchData) this.target;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No callback of kind " + this.kind);
        }
    }
}
