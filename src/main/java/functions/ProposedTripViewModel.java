package functions;

import kotlin.jvm.functions.Function3;

/**
 * A callback of three arguments (a Kotlin Function3), as a composable content taking its scope
 * (scope, composer, flags).
 */
public interface ProposedTripViewModel extends Function3<Object, Object, Object, Object> {
}
