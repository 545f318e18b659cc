package pathfinding;

/**
 * The state of a view path search: one match counter per level (indexStack, as many as levels can
 * be searched) and the level in use (depth).
 */
public final class PathState {
    public final int[] indexStack;
    public int depth;

    public PathState(int levels, byte depth) {
        this.indexStack = new int[levels];
        this.depth = depth;
    }
}
