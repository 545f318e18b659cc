package ui;

import java.util.List;

/**
 * A modifier chain of the card composables (a modifier.Modifier).
 */
public class ViewModifier extends modifier.Modifier {
    public ViewModifier(List<Object> elements) {
        super(elements);
    }

    public static ViewModifier of(modifier.Modifier modifier) {
        return modifier instanceof ViewModifier ? (ViewModifier) modifier : new ViewModifier(modifier.elements);
    }
}
