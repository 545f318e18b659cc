package modifiers;

import java.util.ArrayList;
import java.util.List;

import modifier.Modifier;

/**
 * A modifier chain (modifier.Modifier) whose then keeps the type, for the layout helpers that
 * take and give UiModifier.
 */
public class UiModifier extends Modifier {
    public UiModifier(List<Object> elements) {
        super(elements);
    }

    /** The same chain as a UiModifier. */
    public static UiModifier from(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier.elements);
    }

    /** This chain followed by other's. */
    public UiModifier then(UiModifier other) {
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new UiModifier(all);
    }
}
