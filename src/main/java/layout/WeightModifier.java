package layout;

import java.util.Collections;

import modifier.Modifier;

/**
 * A child's share of the room its row or column leaves; fill makes it take all of its share.
 */
public final class WeightModifier extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super(Collections.singletonList(new Element("weight", weight, fill)));
        this.weight = weight;
        this.fill = fill;
    }
}
