package V0;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The constraint of one view in a constraint set: a the view's id, and the attributes of its
 * child tags: b PropertySet, c Motion, d Layout (a: it is a guideline, h0: the helper type, 1 a
 * barrier), e Transform; f the custom attributes by name.
 */
public class j {
    /** The attributes of one tag of a constraint, by name (a(context, attrs) reads them in). */
    public static class Block {
        public final Map<String, String> values = new LinkedHashMap<>();

        public void a(Context context, AttributeSet attrs) {
            for (int index = 0; index < attrs.getAttributeCount(); index++) {
                values.put(attrs.getAttributeName(index), attrs.getAttributeValue(index));
            }
        }
    }

    /** The layout attributes of a constraint. */
    public static class Layout extends Block {
        public boolean a;
        public int h0 = -1;
    }

    public int a = -1;
    /** True for a ConstraintOverride: only the attributes given replace the view's. */
    public boolean override;
    public final Block b = new Block();
    public final Block c = new Block();
    public final Layout d = new Layout();
    public final Block e = new Block();
    public final HashMap<String, String> f = new HashMap<>();
}
