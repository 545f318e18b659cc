package layout;

/**
 * A child's slot in a layout pass: its index among the children and the node placed there;
 * SortComparator(17) orders slots by index.
 */
public final class LayoutSlot {
    public final int index;
    public final Object node;

    public LayoutSlot(int index, Object node) {
        this.index = index;
        this.node = node;
    }
}
