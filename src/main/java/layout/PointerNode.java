package layout;

import events.PointerEvent;

/**
 * A node of the layout that takes pointer input: it sees each event in three passes (0 initial,
 * from the root down; 1 main, from the leaf up; 2 final, from the root down).
 */
public interface PointerNode {
    void onPointerEvent(PointerEvent event, int pass);

    /** Whether the node is still in the layout. */
    boolean isAttached();
}
