package app.polling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.RuntimeHelpers;

/**
 * The phone input of the sign-up card: the country chosen (region code and dialling prefix) and the
 * number typed, kept across compositions; field() shows it.
 */
public final class Country {
    public final String regionCode;
    public final String prefix;
    public final MutableState number = RuntimeHelpers.mutableStateOf("", EmptySlot.defaultPolicy);

    public Country(String regionCode, String prefix) {
        this.regionCode = regionCode;
        this.prefix = prefix;
    }

    public String getNumber() {
        return (String) number.getValue();
    }

    public void setNumber(String value) {
        number.setValue(value == null ? "" : value);
    }

    /** Emits the input: the prefix, then the number; its "phoneField" element takes the number typed back. */
    public void field(modifier.Modifier modifier, boolean enabled, runtime.Composer composer) {
        Function1<Object, Unit> onValueChange = value -> {
            setNumber((String) value);
            return Unit.INSTANCE;
        };
        node.UiNodeFactory.emitLeaf(composer, modifier.then("phoneField", regionCode, prefix, enabled, onValueChange),
                getNumber(), null);
    }
}
