package app.success;

import app.results.TaskResult;

/**
 * Told the result of a background task.
 */
public interface SuccessListener {
    void postResult(TaskResult result);
}
