package ui

/**
 * A form screen known to analytics and logs by its tag: told of each edit of its form and of the
 * form's actions.
 */
interface TrackedScreen {
    val logTag: String

    fun onInputChanged()

    fun onFormAction(action: String, value: String)
}
