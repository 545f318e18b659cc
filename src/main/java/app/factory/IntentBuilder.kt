package app.factory

/** Makes a fresh object of one kind on each call. */
interface IntentBuilder<T> {
    fun create(): T
}

/** A value that can be watched: holds a boolean that changes over time. */
class ObservableValue(@Volatile var value: Boolean)
