/*
 * Reads and writes the updated newsfeed comment returned by UpdateNewsfeedCommentMutation,
 * covering six fields: author, text, date, media link, mentions and uuid. The author and each
 * mention are handed to the CommentBy and Mention adapters, so this object sits between the Data
 * adapter above and those two below. fromJson accepts missing commentBy, date, mediaUrl and
 * mentions but requires commentText and uuid.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateNewsfeedCommentMutation_ResponseAdapter$UpdateNewsfeedComment` :
    b_2<UpdateNewsfeedCommentMutation.UpdateNewsfeedComment> {
  /**
   * Branches 0 to 5 in fromJson follow this order, so the list and the branches must change
   * together.
   */
  private val RESPONSE_NAMES = listOf(
    "commentBy",
    "commentText",
    "date",
    "mediaUrl",
    "mentions",
    "uuid"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateNewsfeedCommentMutation.UpdateNewsfeedComment {
    var commentBy: UpdateNewsfeedCommentMutation.CommentBy? = null
    // commentText is held as Any? and read through d_2.d, not as a String like date and mediaUrl.
    var commentText: Any? = null
    var date: String? = null
    var mediaUrl: String? = null
    var mentions: List<UpdateNewsfeedCommentMutation.Mention?>? = null
    var uuid: String? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The author is parsed by the CommentBy adapter wrapped by d_2.c and d_2.b, the same chain
        // toJson uses.
        0 -> commentBy =
            d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$CommentBy`, false)).fromJson(reader,
                customScalarAdapters)
        1 -> commentText = d_2.d.fromJson(reader, customScalarAdapters)
        2 -> date = d_2.e.fromJson(reader, customScalarAdapters)
        3 -> mediaUrl = d_2.e.fromJson(reader, customScalarAdapters)
        // The Mention adapter is wrapped by d_2.c, d_2.b, d_2.a and d_2.b in turn; the same chain
        // appears in toJson, and the declared type List<Mention?>? lets both the list and its
        // elements be null.
        4 -> mentions =
            d_2.b(d_2.a(d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$Mention`,
            false)))).fromJson(reader, customScalarAdapters)
        5 -> uuid = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // commentText and uuid take !!, so a response lacking either throws NullPointerException here;
    // mentions goes through filterNotNull, so [m1, null, m2] becomes [m1, m2] while a null list
    // stays null.
    return UpdateNewsfeedCommentMutation.UpdateNewsfeedComment(
      commentBy = commentBy,
      commentText = commentText!!,
      date = date,
      mediaUrl = mediaUrl,
      mentions = mentions?.filterNotNull(),
      uuid = uuid!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateNewsfeedCommentMutation.UpdateNewsfeedComment
  ) {
    writer.X0("commentBy")
    d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$CommentBy`, false))
        .toJson(writer, customScalarAdapters, value.commentBy)
    writer.X0("commentText")
    d_2.d.toJson(writer, customScalarAdapters, value.commentText)
    writer.X0("date")
    d_2.e.toJson(writer, customScalarAdapters, value.date)
    writer.X0("mediaUrl")
    d_2.e.toJson(writer, customScalarAdapters, value.mediaUrl)
    writer.X0("mentions")
    // Writes value.mentions with the list chain used when reading; null elements removed in
    // fromJson are not restored, so reading and then writing can emit a shorter list.
    d_2.b(d_2.a(d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$Mention`,
            false)))).toJson(writer, customScalarAdapters, value.mentions)
    writer.X0("uuid")
    d_2.a.toJson(writer, customScalarAdapters, value.uuid)
  }
}
