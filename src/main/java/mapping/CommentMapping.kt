package mapping

import app.newsfeed.recognition.CommentData
import app.newsfeed.recognition.CommentUiData
import app.update.AppUtils

/**
 * A comment as the service sends it, turned into what the comment cells show.
 */
fun CommentData.toComment(): CommentUiData = AppUtils.toComment(this)
