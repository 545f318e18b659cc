package categories;

import app.model.ItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The order of the requirement category codes the app knows (KNOWN_CODES, the ItemType values in
 * their order); rank gives a code's place in it, unknown codes coming last.
 */
public final class CategoryRanking {
    public static final Set<String> KNOWN_CODES;

    static {
        LinkedHashSet<String> codes = new LinkedHashSet<>();
        for (ItemType type : ItemType.values()) {
            codes.add(type.getValue());
        }
        KNOWN_CODES = Collections.unmodifiableSet(codes);
    }

    private CategoryRanking() {
    }

    public static int rank(String code) {
        int index = new ArrayList<>(KNOWN_CODES).indexOf(code);
        return index >= 0 ? index : KNOWN_CODES.size();
    }
}
