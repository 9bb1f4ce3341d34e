package app.shop

/**
 * A catalog search as SearchQueryParser reads it from a deep link: the tags to include ("i"), the
 * tags to leave out ("e"), whether the text names a tag rather than words to search for ("isTag"),
 * and the text ("s").
 */
data class SocialActionListener(
    val customTags: List<String>,
    val exclusions: List<String>,
    val isTermIgnored: Boolean,
    val term: String
)
