package tracking;

import java.util.LinkedHashSet;

/**
 * The values read while something was tracked.
 */
public class TrackedSet extends LinkedHashSet<Object> {
}
