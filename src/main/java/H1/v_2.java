package H1;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Destination helpers: b(destination) is the destination and the graphs it is in, innermost first.
 */
public final class v_2 {
    private v_2() {
    }

    public static Sequence<x_2> b(x_2 destination) {
        return SequencesKt.generateSequence(destination, node -> node.r);
    }
}
