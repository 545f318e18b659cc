package O;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a slot table: c gives the slot index an anchor stands at, L puts a node in a slot.
 */
public final class s0_2 {
    public final List<Object> slots = new ArrayList<>();

    public int c(b_2 anchor) {
        return anchor.a;
    }

    public void L(int index, Object node) {
        while (slots.size() <= index) {
            slots.add(runtime.Composer.EMPTY);
        }
        slots.set(index, node);
    }
}
