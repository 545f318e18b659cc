/*
 * No-argument callback bound to one RideSearchData. caseIndex 0 clears its inProgress flag; any
 * other value hands the search to the PropositionRepository from ServiceLocator and asks it to
 * refresh. Both paths return kotlin.Unit.
 */
package app.api;

import app.session.ServiceLocator;

public final class SearchResetFunction extends Rb.l_2 implements callbacks.DismissableCallback {
    public final int caseIndex;
    public final RideSearchData search;

    public SearchResetFunction(RideSearchData search, int caseIndex) {
        // Passes 0 to the superclass, matching invoke's empty parameter list.
        super(0);
        this.caseIndex = caseIndex;
        this.search = search;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RideSearchData search = this.search;
        switch (this.caseIndex) {
            case 0:
                search.inProgress = false;
                break;
            default:
                ServiceLocator instance = ServiceLocator.instance;
                PropositionRepository repository = ServiceLocator.getReadinessCheck();
                // getClass() throws NullPointerException if getReadinessCheck returned null, so
                // searchData is never assigned on a missing repository.
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(search, "search");
                repository.searchData = search;
                // A screen already open (the home a deep link opened) shows it.
                repository.updateState();
                break;
        }
        return unit;
    }
}
