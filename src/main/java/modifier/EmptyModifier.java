package modifier;

import java.util.Collections;

/**
 * The modifier chain with no element.
 */
public final class EmptyModifier {
    public static final Modifier instance = new Modifier(Collections.emptyList());
}
