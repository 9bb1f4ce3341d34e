package items

import adapter.Diffable

/**
 * A titled section header row in a list of search results.
 */
data class SectionHeader(val title: String) : Diffable {
    override val id: String
        get() = title

    override fun isContentSame(item: Any): Boolean = item is SectionHeader && item == this
}
