package app.newsfeed.recognition

/**
 * Common base of the two comment models (CommentUiData and the dto's OsirisCommentUiData), which
 * live in different packages. The unused argument is the one Java subclasses pass up.
 */
abstract class StabilityHolder(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
