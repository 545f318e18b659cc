package statereferences;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;

/**
 * The reference to the account picker state's selected ids (selectedIds), read from a state.
 */
public final class StatePropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final StatePropertyReference instance = new StatePropertyReference();

    private StatePropertyReference() {
        super(AccountPickerState.class, "selectedIds", "getSelectedIds()Ljava/util/Set;", 0);
    }

    @Override
    public Object get(Object state) {
        return ((AccountPickerState) state).getSelectedIds();
    }
}
