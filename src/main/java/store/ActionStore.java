package store;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriptions of a store, guarded by lock.
 */
public class ActionStore {
    public final Object lock = new Object();
    public final List<Object> entries = new ArrayList<>();
}
