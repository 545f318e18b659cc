package p3;

import com.google.android.gms.maps.model.PatternItem;

/**
 * The gap between two dots of a dotted route line (20 px).
 */
public final class i_2 extends PatternItem {
    public i_2() {
        super(2, 20f);
    }
}
