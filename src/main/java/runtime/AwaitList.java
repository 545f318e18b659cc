package runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * The callers waiting for something, guarded by lock.
 */
public class AwaitList {
    public final Object lock = new Object();
    public final List<AwaiterEntry> awaiters = new ArrayList<>();
}
