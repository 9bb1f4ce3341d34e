package app.recycler2

/**
 * The tabs of the global search pages, in the order of their numbers: the people (profiles) page
 * is 1, the recognitions page 2, the celebrations page 3.
 */
enum class UiConstants {
    PEOPLE,
    SOCIETIES,
    EVENTS;

    companion object {
        /** The tab of the page number the search pages pass; 1 is the first. */
        @JvmStatic
        fun ofPage(page: Int): UiConstants = values()[page - 1]
    }
}
