package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default onTextLayout of a field: the layout result is not reported to anyone.
 */
public final class NoOpTextLayout {
    public static final Function1<Object, Unit> instance = layoutResult -> Unit.INSTANCE;
}
