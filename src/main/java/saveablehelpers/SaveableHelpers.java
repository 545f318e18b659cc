/*
 * Remembers a value in the composer's slot for this group, calling init on the first composition
 * or when any input reports a change, and returns the stored value otherwise. With no inputs, init
 * runs only while the slot is empty.
 */
package saveablehelpers;

import kotlin.jvm.functions.Function0;
import runtime.Composer;

/**
 * Values remembered across compositions, made again when one of their inputs changes.
 */
public final class SaveableHelpers {
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        composer.startReplaceableGroup(441892779);
        boolean changedInputs = false;
        // The non-short-circuit |= calls changed on every input, not just up to the first one that
        // changed.
        for (Object input : inputs) {
            changedInputs |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changedInputs || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return value;
    }
}
