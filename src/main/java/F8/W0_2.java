package F8;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of saved payment methods (t7.R0_2) with the id of the selected one (y_3); z hears
 * the taps. i redraws a row and t gives the method shown at a position.
 */
public abstract class W0_2 extends L1.I_2 {
    public final List<t7.R0_2> x = new ArrayList<>();
    public String y_3;
    public io.sentry.S0_2 z;

    public void i(int position) {
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public t7.R0_2 t(int position) {
        return x.get(position);
    }
}
