package O;

/**
 * The applier a composer hands its nodes to: e inserts node at index among the current node's
 * children, b steps down into node (runtime.Applier is the UI's).
 */
public interface a_2 {
    void e(int index, Object node);

    void b(Object node);
}
