package app.results;

/**
 * The result of a background task.
 */
public interface TaskResult {
}
