package x0;

import java.util.LinkedHashMap;

/**
 * The semantics (accessibility and test) properties a node's semantics block fills, by name
 * (Compose's SemanticsPropertyReceiver in the composer stand-in: blocks receive a map).
 */
public class h_2 extends LinkedHashMap<String, Object> {
}
