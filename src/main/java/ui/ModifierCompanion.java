package ui;

import java.util.Collections;

/**
 * The empty modifier (INSTANCE) a chain starts from.
 */
public final class ModifierCompanion extends modifier.Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
