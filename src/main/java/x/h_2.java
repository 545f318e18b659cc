package x;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The scope of animated content: d holds the measured size of the content of each target state.
 */
public class h_2 {
    public final Map d = new LinkedHashMap();
}
