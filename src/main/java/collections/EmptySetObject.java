/*
 * A single shared set with no elements: size is zero and iteration yields nothing, so
 * AbstractSet's contains, equals and hashCode all follow from that.
 */
package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set (Kotlin's emptySet()).
 */
public final class EmptySetObject extends AbstractSet<Object> {
    public static final EmptySetObject INSTANCE = new EmptySetObject();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
