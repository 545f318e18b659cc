package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments (a Kotlin Function0), as a dialog's or sheet's onDismiss.
 */
public interface DismissableCallback extends Function0<Object> {
}
