package app.tracking

/** A piece of work a tracker is told about, done once complete() is called. */
interface TrackedTask {
    fun complete()
}

/** Told of tracked tasks (app.payment3.PaymentMapper completes them at once). */
interface TaskTracker {
    fun track(task: TrackedTask)
}
