package x0;

import java.util.Map;

/** Semantics properties set by name (Compose's semantics property setters). */
public final class q_2 {
    private q_2() {
    }

    /** The node's test tag (property "TestTag"), by which tests find it. */
    public static void d(Map<String, Object> semantics, String tag) {
        semantics.put("TestTag", tag);
    }
}
