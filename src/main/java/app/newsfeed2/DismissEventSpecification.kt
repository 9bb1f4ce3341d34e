package app.newsfeed2

/**
 * The feed item the member dismissed, by its key.
 */
data class DismissEventSpecification(val eventPk: String)
