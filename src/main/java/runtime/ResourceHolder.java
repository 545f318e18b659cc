package runtime;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A service's state and the cause it was closed with (null for none), changed under stateLock.
 */
public class ResourceHolder {
    public final Object stateLock = new Object();
    public final AtomicReference<ServiceState> state = new AtomicReference<>(ServiceState.Running);
    public Throwable closeCause;
}
