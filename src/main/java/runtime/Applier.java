package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UI applier: the tree of nodes a composition emits, under one root.
 */
public class Applier implements O.a_2, NodeApplier {
    public final Object root;
    private final Map<Object, List<Object>> children = new IdentityHashMap<>();
    private final ArrayDeque<Object> path = new ArrayDeque<>();

    public Applier(Object root) {
        this.root = root;
        path.push(root);
    }

    public Object current() {
        return path.peek();
    }

    /** Adds node as the last child of the current node. */
    public void insert(Object node) {
        children.computeIfAbsent(current(), k -> new ArrayList<>()).add(node);
    }

    /** Inserts node at index among the current node's children. */
    @Override
    public void e(int index, Object node) {
        java.util.List<Object> list = children.computeIfAbsent(current(), k -> new ArrayList<>());
        list.add(Math.min(index, list.size()), node);
    }

    @Override
    public void b(Object node) {
        down(node);
    }

    public void down(Object node) {
        path.push(node);
    }

    public void up() {
        if (path.size() > 1) {
            path.pop();
        }
    }

    public List<Object> childrenOf(Object node) {
        List<Object> list = children.get(node);
        return list == null ? new ArrayList<>() : list;
    }
}
