package warmupui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accessibility descriptions of the warm-up screen: the email button reads as a button.
 */
public final class SemanticsBlocks {
    @SuppressWarnings("unchecked")
    public static final Function1<Object, Unit> emailButton = semantics -> {
        ((Map<String, Object>) semantics).put("Role", "Button");
        return Unit.INSTANCE;
    };
}
