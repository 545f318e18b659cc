package cardui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What accessibility says of a card form element (properties written into a map): errorSemantics
 * an error message read out at once, imageSemantics a decorative image.
 */
public final class Semantics {
    public static final Function1<Map<String, Object>, Unit> errorSemantics = properties -> {
        properties.put("error", true);
        properties.put("liveRegion", "assertive");
        return Unit.INSTANCE;
    };

    public static final Function1<Map<String, Object>, Unit> imageSemantics = properties -> {
        properties.put("role", "image");
        properties.put("invisibleToUser", true);
        return Unit.INSTANCE;
    };

    private Semantics() {
    }
}
