/*
 * Handles clicks on a proposition set in the multidate screen, and the kind given at construction
 * picks the action. Kind 0 tracks the event, marks only the clicked set as enabled in the shared
 * search data, moves the ride state to PROPOSITIONS and closes the screen. Any other kind tracks
 * the event, removes the clicked set from that data, pushes the new list into the screen's
 * adapter, and closes the screen once no sets remain. Both actions need the holder's listener to
 * be a MultidatePropositionsActivity, or the cast throws.
 */
package app.multidate;

import app.api.RideSearchData;
import app.api.PropositionSet;
import app.api.PropositionRepository;
import app.api.RideState;

import app.home2.CompositeAdapter;

import app.session.ServiceLocator;

import tracking.Tracker;

import android.view.View;

import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultidateClickListener implements View.OnClickListener {
    public final int kind;
    public final MultidatePropositionHolder holder;
    public final PropositionSet searchResponse;

    public MultidateClickListener(MultidatePropositionHolder multidatePropositionHolder, PropositionSet propositionSet, int kind) {
        this.kind = kind;
        this.holder = multidatePropositionHolder;
        this.searchResponse = propositionSet;
    }

    private static void selectProposition(MultidatePropositionHolder holder, PropositionSet searchResponse) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(searchResponse, "$searchResponse");
        MultidatePropositionsActivity activity = (MultidatePropositionsActivity) holder.listener;
        activity.getClass();
        Tracker tracker = ServiceLocator.tracker;
        // Tracking is skipped when no tracker is registered, and the selection still goes ahead.
        if (tracker != null) {
            String string = activity.getString(2131886715);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.trackEvent(activity.screenName, string, null, null);
        }
        PropositionRepository state = ServiceLocator.getReadinessCheck();
        state.getClass();
        // Only the chosen proposition set stays selected
        for (PropositionSet propositionSet : (List<PropositionSet>) state.searchData.propositionSets) {
            propositionSet.enabled = false;
            if (Intrinsics.areEqual(propositionSet, searchResponse)) {
                propositionSet.enabled = true;
            }
        }
        PropositionRepository state1 = ServiceLocator.getReadinessCheck();
        RideState step = RideState.PROPOSITIONS;
        state1.getClass();
        // The state is written before updateState is called, so that updateState acts on
        // PROPOSITIONS. Calling them in the other order would act on the old state.
        state1.state = step;
        ServiceLocator.getReadinessCheck().updateState();
        activity.finish();
    }

    private static void removeProposition(MultidatePropositionHolder holder, PropositionSet searchResponse) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(searchResponse, "$searchResponse");
        MultidatePropositionsActivity activity = (MultidatePropositionsActivity) holder.listener;
        activity.getClass();
        Tracker tracker = ServiceLocator.tracker;
        if (tracker != null) {
            String string = activity.getString(2131886310);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            tracker.trackEvent(activity.screenName, string, null, null);
        }
        RideSearchData searchData = ServiceLocator.getReadinessCheck().searchData;
        searchData.getClass();
        // The list is copied before removal, so the old list object is left unchanged and the
        // search data gets a new list. ArrayList.remove(Object) drops only the first element equal
        // to the clicked set.
        ArrayList list = new ArrayList<>(searchData.propositionSets);
        list.remove(searchResponse);
        searchData.propositionSets = list;
        CompositeAdapter adapter = activity.multidatePropositionAdapter;
        // The activity's adapter must be initialized before any removal click, or this throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multidatePropositionAdapter");
            throw null;
        }
        List updatedList = ServiceLocator.getReadinessCheck().searchData.propositionSets;
        Intrinsics.checkNotNullParameter(updatedList, "updatedList");
        // The adapter's items are replaced in place with the updated list, and then h is called on
        // the adapter.
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        items.addAll(updatedList);
        adapter.h();
        activity.onScreenReady();
        // Removing the last set leaves an empty list. The screen is then closed, because nothing
        // is left to choose from.
        if (ServiceLocator.getReadinessCheck().searchData.propositionSets.isEmpty()) {
            activity.finish();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                selectProposition(this.holder, this.searchResponse);
                return;
            default:
                removeProposition(this.holder, this.searchResponse);
                return;
        }
    }
}
