package textinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The input callbacks left when no field listens: edits and actions are dropped.
 */
public final class InputCallbacks {
    public static final Function1<Object, Unit> noEdit = commands -> Unit.INSTANCE;
    public static final Function1<Object, Unit> noAction = action -> Unit.INSTANCE;
}
