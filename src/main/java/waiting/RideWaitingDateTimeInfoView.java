package waiting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.WaitingTimeBinding;

import java.util.Date;

/**
 * The waiting time of an upcoming ride, built in code into its block (replacing what an earlier one
 * put there): the minutes left, or the pickup time once it is confirmed (isConfirmed).
 */
public class RideWaitingDateTimeInfoView {
    private static final String TAG = "ride_waiting_time";

    public final Context context;
    public final WaitingTimeBinding binding;
    public boolean isConfirmed;
    public Date date;

    public RideWaitingDateTimeInfoView(Context context, ViewGroup block) {
        this.context = context;
        View previous = block.findViewWithTag(TAG);
        if (previous != null) {
            block.removeView(previous);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setTag(TAG);
        LinearLayout timeLeftBlock = new LinearLayout(context);
        TextView timeLeft = new TextView(context);
        timeLeftBlock.addView(timeLeft);
        ConstraintLayout confirmedBlock = new ConstraintLayout(context);
        TextView confirmedTime = new TextView(context);
        confirmedBlock.addView(confirmedTime);
        root.addView(timeLeftBlock);
        root.addView(confirmedBlock);
        block.addView(root);
        binding = new WaitingTimeBinding(root, timeLeftBlock, timeLeft, confirmedBlock, confirmedTime);
    }

    /** The pickup date the block counts down to. */
    public void setDate(Date date) {
        this.date = date;
    }
}
