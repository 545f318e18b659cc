package V0;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * A constraint set read from XML: c the constraints by view id; g makes the constraint of a
 * Constraint (or, with override, ConstraintOverride) tag.
 */
public class o_2 {
    public final HashMap<Integer, j> c = new HashMap<>();

    /** The constraint of the tag attrs describe: its view id (android:id) and its attributes (as layout ones). */
    public static j g(Context context, AttributeSet attrs, boolean override) {
        j constraint = new j();
        constraint.override = override;
        constraint.a = attrs.getIdAttributeResourceValue(-1);
        constraint.d.a(context, attrs);
        return constraint;
    }
}
