package app.failure;

import app.tasks.TaskException;

/**
 * Told the failure of a background task.
 */
public interface FailureListener {
    void postState(TaskException exception);
}
