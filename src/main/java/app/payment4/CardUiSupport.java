package app.payment4;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import models.BrandType;
import ui.ViewModifier;

/**
 * Helpers of the card forms: semantics adds what properties write (mergeDescendants: one element
 * for its children too); brandFromCode reads a card brand.
 */
public final class CardUiSupport {
    private CardUiSupport() {
    }

    public static ViewModifier semantics(modifier.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        Map<String, Object> values = new LinkedHashMap<>();
        properties.invoke(values);
        return ViewModifier.of(modifier.then("semantics", mergeDescendants, values));
    }

    public static BrandType brandFromCode(String code) {
        return BrandType.fromCode(code);
    }
}
