package newsfeed

import app.newsfeed.recognition.CommentUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData

/**
 * Orders the comments of an event oldest first. The dates are ISO-8601 text in one zone, so
 * comparing the text compares the times.
 */
class NewsfeedCommentSorter : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int =
        (first as CommentUiData).date.compareTo((second as CommentUiData).date)
}

/**
 * The same order for the comments of the comment service.
 */
class OsirisCommentSorter : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int =
        (first as OsirisCommentUiData).date.compareTo((second as OsirisCommentUiData).date)
}
