/*
 * Turns a picker state into the next one: H takes the current AccountPickerState and returns a
 * copy that keeps its payload, while kinds other than 0 throw.
 */
package C6;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;

import java.util.Set;

/**
 * The account picker's state change: kind 0 sets the selected account ids.
 */
public final class C_2 implements Qb.c_2 {
    public final Set<String> ids;
    public final int kind;

    public C_2(Set<String> ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object H(Object state) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        AccountPickerState current = (AccountPickerState) state;
        // The selection is replaced, not merged: current ids {a} with ids {b} gives {b}.
        return current.copy(current.getPayload(), ids);
    }
}
