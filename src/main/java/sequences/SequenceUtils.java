package sequences;

import java.util.List;

/**
 * Sequence helpers: toList gives the elements in a list.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
