package adapter

interface Diffable {

    /**
     * Stable identity that DiffCallback uses to match old and new items.
     */
    val id: String

    fun isContentSame(item: Any): Boolean
}
