/*
 * Routes a click from a home list row to the right handler, chosen by mode. The favorite modes
 * pass the row's coordinates, its position and the clicked view's tag string to the holder's
 * FavoriteActionListener. They send null in place of coordinates that are absent or whose label
 * passes the s_2.j0 check. The history mode logs a selection event through the shared Tracker,
 * then copies the ride's start and end into the ride search data and asks the repository to update
 * its state.
 */
package app.home2;

import analytics.EventParam;
import analytics.EventType;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ac.s_2;

import app.session.ServiceLocator;

import app.favorites.FavoriteActionListener;

import app.home.HomeFragment;

import app.model.Coordinates;
import app.model.RideHistory;

import app.api.PropositionRepository;
import app.api.RideInfoSource;
import app.api.RideSearchData;

import Rb.k_2;

import tracking.Tracker;

import app.ui.util2.ComposeUtils;

import java.util.HashMap;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The meaning of source and owner depends on mode. In mode 0 and the default, source is
     * nullable Coordinates and owner is the favorite holder. In mode 1, source is the
     * HistoryRideViewHolder and owner is the RideHistory. Passing the wrong pair makes the casts
     * in onClick throw ClassCastException.
     */
    public final Object source;
    /**
     * Zero-based adapter position; the history branch reports it plus one.
     */
    public final int position;
    public final Object owner;

    public ItemClickListener(Object source, Object owner, int position, int mode) {
        this.mode = mode;
        this.source = source;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        Object source = this.source;
        Object owner = this.owner;
        // 0: button of a FavoriteViewHolder, 1: history ride row, otherwise: favorite row
        switch (this.mode) {
            case 0:
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) owner;
                k_2.f(favoriteViewHolder, "this$0");
                Coordinates coordinates = (Coordinates) source;
                FavoriteActionListener favoriteActionListener = favoriteViewHolder.listener;
                // Null coordinates and a label matching s_2.j0 both end in the same call with
                // null, so this branch passes on only coordinates that fail that check.
                if (coordinates == null) {
                    k_2.c(view);
                    favoriteActionListener.onFavoriteClick(null, position, ComposeUtils.getTagString(view));
                    return;
                }
                if (s_2.j0(coordinates.label)) {
                    k_2.c(view);
                    favoriteActionListener.onFavoriteClick(null, position, ComposeUtils.getTagString(view));
                    return;
                }
                k_2.c(view);
                favoriteActionListener.onFavoriteClick(coordinates, position, ComposeUtils.getTagString(view));
                return;
            case 1:
                HistoryRideViewHolder historyRideViewHolder = (HistoryRideViewHolder) source;
                k_2.f(historyRideViewHolder, "this$0");
                RideHistory rideHistory = (RideHistory) owner;
                k_2.f(rideHistory, "$history");
                ConstraintLayout root = (ConstraintLayout) historyRideViewHolder.binding.root;
                k_2.e(root, "getRoot(...)");
                // The tag of the row's root view becomes the event's Type value.
                String tagString = ComposeUtils.getTagString(root);
                HomeFragment homeFragment = historyRideViewHolder.listener;
                homeFragment.getClass();
                HashMap map = new HashMap();
                EventParam eventSource = EventParam.FROM;
                map.put("Type", tagString);
                // Item is reported one-based: a tap on the first row, at position 0, is tracked as
                // Item 1.
                position++;
                map.put("Item", position);
                ServiceLocator serviceLocator = ServiceLocator.instance;
                Tracker tracker = ServiceLocator.tracker;
                // Tracking is skipped when no tracker is set, but the search update below still
                // runs.
                if (tracker != null) {
                    tracker.track(homeFragment.screenName, EventType.SELECT, map);
                }
                PropositionRepository readinessCheck = ServiceLocator.getReadinessCheck();
                RideInfoSource rideInfoSource = rideHistory.start;
                RideInfoSource rideInfoSource2 = rideHistory.end;
                readinessCheck.getClass();
                k_2.f(rideInfoSource, "departure");
                k_2.f(rideInfoSource2, "destination");
                RideSearchData rideSearchData = readinessCheck.searchData;
                // Both ends are written before updateState, so the update sees the new departure
                // and destination together.
                rideSearchData.departure = rideInfoSource;
                rideSearchData.destination = rideInfoSource2;
                readinessCheck.updateState();
                return;
            default:
                // Same flow as mode 0, for the holder type from the favorites package.
                app.favorites.FavoriteViewHolder favoriteItemViewHolder = (app.favorites.FavoriteViewHolder) owner;
                k_2.f(favoriteItemViewHolder, "this$0");
                Coordinates coordinates2 = (Coordinates) source;
                FavoriteActionListener favoriteActionListener2 = favoriteItemViewHolder.listener;
                if (coordinates2 == null) {
                    k_2.c(view);
                    favoriteActionListener2.onFavoriteClick(null, position, ComposeUtils.getTagString(view));
                    return;
                }
                if (s_2.j0(coordinates2.label)) {
                    k_2.c(view);
                    favoriteActionListener2.onFavoriteClick(null, position, ComposeUtils.getTagString(view));
                    return;
                }
                k_2.c(view);
                favoriteActionListener2.onFavoriteClick(coordinates2, position, ComposeUtils.getTagString(view));
                return;
        }
    }
}
