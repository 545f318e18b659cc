package results

/** Outcome helpers: handle(result) rethrows the failure a result holds. */
object ResultHandler {
    @JvmStatic
    fun handle(result: Result<*>) {
        result.getOrThrow()
    }
}
