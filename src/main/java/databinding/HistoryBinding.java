package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the home sheet's ride history block: its title block, the block of rides with its
 * list, and the progress shown while the rides load.
 */
public final class HistoryBinding {
    public final View root;
    public final ConstraintLayout blockHistoryTitle;
    public final View blockHistoryRides;
    public final RecyclerView recyclerViewHistory;
    public final ProgressBar progressHistory;

    public HistoryBinding(View root, ConstraintLayout blockHistoryTitle, View blockHistoryRides, RecyclerView recyclerViewHistory, ProgressBar progressHistory) {
        this.root = root;
        this.blockHistoryTitle = blockHistoryTitle;
        this.blockHistoryRides = blockHistoryRides;
        this.recyclerViewHistory = recyclerViewHistory;
        this.progressHistory = progressHistory;
    }
}
