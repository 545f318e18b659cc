package O;

import kotlin.jvm.functions.Function1;

/**
 * A composition's change observer: v hands the value changed to it.
 */
public class A_2 {
    public final Function1 onChange;

    public A_2(Function1 onChange) {
        this.onChange = onChange;
    }

    public void v(Object changed) {
        onChange.invoke(changed);
    }
}
