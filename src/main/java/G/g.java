package G;

/**
 * Asks the containers of a node to scroll a rectangle of it into view; a suspends until done.
 */
public interface g {
    Object a(Object rect, Object continuation);

    /** The entries (G.h_2) registered with this parent: b(entry) registers, c(entry) unregisters. */
    Registry getA_3();

    final class Registry extends java.util.ArrayList<h_2> {
        public void b(h_2 entry) {
            add(entry);
        }

        public void c(h_2 entry) {
            remove(entry);
        }
    }
}
