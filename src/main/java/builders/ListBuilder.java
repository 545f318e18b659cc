/*
 * A list that keeps its elements in an internal ArrayList and reports its size from its own length
 * counter, which add and remove update. Every write goes through checkIsMutable, which throws
 * UnsupportedOperationException once this list or its backing list is read-only. empty is a shared
 * instance that is sealed from the start.
 */
package builders;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list that is built and then sealed read-only; a sub-list view has its root as backing.
 */
public final class ListBuilder extends AbstractList<Object> {
    public static final ListBuilder empty = sealedEmpty();

    public final ListBuilder backing;
    public boolean isReadOnly;
    public int length;
    private final ArrayList<Object> items = new ArrayList<>();

    public ListBuilder() {
        this(null);
    }

    public ListBuilder(ListBuilder backing) {
        this.backing = backing;
    }

    private static ListBuilder sealedEmpty() {
        ListBuilder builder = new ListBuilder();
        builder.isReadOnly = true;
        return builder;
    }

    public void checkIsMutable() {
        // This check runs on every write, so sealing a backing list also blocks writes to each
        // list constructed with it as backing.
        if (isReadOnly || backing != null && backing.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public void add(int index, Object element) {
        checkIsMutable();
        items.add(index, element);
        length++;
    }

    @Override
    public Object remove(int index) {
        checkIsMutable();
        length--;
        return items.remove(index);
    }

    @Override
    public Object set(int index, Object element) {
        checkIsMutable();
        // set leaves length unchanged, since replacing an element does not change the count.
        return items.set(index, element);
    }
}
