package treekeys;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * The traversal states of a multi-tree hash signature, by layer, and the last index it may sign.
 */
public class MultiTreeState implements Serializable {
    private static final long serialVersionUID = 1L;

    public final long maxIndex;
    public final TreeMap<Integer, TreeState> states = new TreeMap<>();

    public MultiTreeState(long maxIndex) {
        this.maxIndex = maxIndex;
    }

    /** stored's states, with maxIndex as the last index. */
    public MultiTreeState(MultiTreeState stored, long maxIndex) {
        this(maxIndex);
        states.putAll(stored.states);
    }
}
