package executors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The work context the payment client's background jobs run on.
 */
public final class ExecutorHolder {
    public static final CoroutineContext DEFAULT = Dispatchers.getIO();

    private ExecutorHolder() {
    }
}
