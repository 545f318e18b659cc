/*
 * Handles one answer to an in-app notifications request: it closes the loading dialog, turns each
 * JSON object into a notification and appends it to the list held in items.q. That list then
 * decides what shows: a non-empty list fills the recycler view through a NotificationsAdapter, and
 * an empty one hides it. Entries already in items.q stay, so an empty answer still shows the list
 * when earlier entries exist.
 */
package app.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.links.LinkOpener;
import app.model.Vehicle;
import app.notifications.NotificationsAdapter;
import app.notifications.ServiceInformationFragment;

import dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import Rb.v_2;

/**
 * The territory's in-app notifications arrived (kind 3, a list of their JSON objects): kept in
 * items.q as notifications (Vehicle.fromInApp), then listed, or the empty block shown.
 */
public final class ServiceInfoCallback implements Function1<Object, Object> {
    public final LoadingDialog dialog;
    public final v_2 items;
    public final ServiceInformationFragment fragment;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyLayout;
    public final int kind;

    public ServiceInfoCallback(LoadingDialog dialog, v_2 items, ServiceInformationFragment fragment,
            RecyclerView recyclerView, ConstraintLayout emptyLayout, int kind) {
        // Kind 3 is the only kind accepted, so any other kind fails here at construction rather
        // than later in invoke.
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown ServiceInfoCallback kind " + kind);
        }
        this.dialog = dialog;
        this.items = items;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        // The dialog is dismissed before any casting or conversion, so it is closed even if those
        // steps throw.
        dialog.dismiss();
        ArrayList notifications = (ArrayList) items.q;
        // The answer must be a List of JSONObject; any other element type throws
        // ClassCastException.
        for (Object json : (List) answer) {
            notifications.add(Vehicle.fromInApp((JSONObject) json));
        }
        if (notifications.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            // A detached fragment has no context, so nothing is built for the empty case then.
            if (fragment.getContext() != null) {
                new LinkOpener(fragment.getContext(), emptyLayout);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new NotificationsAdapter(notifications));
        }
        return Unit.INSTANCE;
    }
}
