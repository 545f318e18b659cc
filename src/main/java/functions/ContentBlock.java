package functions;

import kotlin.jvm.functions.Function2;

/**
 * A composable content (composer, flags).
 */
public interface ContentBlock extends Function2 {
}
