package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Runs when a task completes, with the task; its result continues the chain.
 */
public interface TaskContinuation {
    Object then(Task task);
}
