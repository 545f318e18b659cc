package rc;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks of deserialized fields.
 */
public final class N_2 {
    /**
     * Throws an IllegalArgumentException naming each field whose bit is set in goldenMask but not
     * in seenMask; fieldNames holds the names by bit position.
     */
    public static void g(int seenMask, int goldenMask, String[] fieldNames) {
        List<String> missing = new ArrayList<>();
        int missingMask = goldenMask & ~seenMask;
        for (int bit = 0; bit < 32; bit++) {
            if ((missingMask & (1 << bit)) != 0) {
                missing.add(bit < fieldNames.length ? fieldNames[bit] : "#" + bit);
            }
        }
        throw new IllegalArgumentException("Fields " + missing + " are required but they were missing");
    }
}
