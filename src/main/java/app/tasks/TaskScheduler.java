package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work (cache clean-ups) one task at a time on a daemon thread; shared is the
 * app's one scheduler.
 */
public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "task-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
