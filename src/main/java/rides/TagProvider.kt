package rides

/** A screen known by a tag (its analytics/log name). */
interface TagProvider {
    fun getLogTag(): String
}
