package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The driver block of a ride (layout 2131493238): the vehicle's model and plate, or the text shown
 * while no driver is known.
 */
public final class DriverInfoBinding {
    public final ConstraintLayout root;
    public final TextView tvDriverInfoModel;
    public final TextView tvDriverInfoPlate;
    public final TextView tvNoDriverInfo;
    public final int variant;

    public DriverInfoBinding(ConstraintLayout root, TextView tvDriverInfoModel, TextView tvDriverInfoPlate, TextView tvNoDriverInfo, int variant) {
        this.root = root;
        this.tvDriverInfoModel = tvDriverInfoModel;
        this.tvDriverInfoPlate = tvDriverInfoPlate;
        this.tvNoDriverInfo = tvNoDriverInfo;
        this.variant = variant;
    }
}
