/*
 * Holds one ViewModifier with no elements, reachable only through INSTANCE since the constructor
 * is private.
 */
package ui;

import java.util.Collections;

/**
 * The empty modifier chain (INSTANCE).
 */
public final class EmptyModifier extends ViewModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
