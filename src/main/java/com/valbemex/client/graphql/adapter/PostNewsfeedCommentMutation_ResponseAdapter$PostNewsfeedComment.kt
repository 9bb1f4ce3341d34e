/*
 * Reads and writes one posted newsfeed comment, which combines a nested CommentBy object, an
 * untyped comment text, two optional strings, a list of mentions and a required uuid. Nested
 * objects are handed to the CommentBy and Mention adapters, so changes to those shapes are made
 * there. Only commentText and uuid must be present when reading; the other fields may be absent or
 * null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedCommentMutation_ResponseAdapter$PostNewsfeedComment`:
    JsonAdapter<PostNewsfeedCommentMutation.PostNewsfeedComment> {
  private val RESPONSE_NAMES = listOf("commentBy", "commentText", "date", "mediaUrl",
      "mentions", "uuid")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedCommentMutation.PostNewsfeedComment {
    var commentBy: PostNewsfeedCommentMutation.CommentBy? = null
    // Held as Any because nullableAnyAdapter returns an untyped value rather than a specific
    // Kotlin type.
    var commentText: Any? = null
    var date: String? = null
    var mediaUrl: String? = null
    var mentions: List<PostNewsfeedCommentMutation.Mention?>? = null
    var uuid: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            commentBy =
            AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$CommentBy`)).fromJson(reader, customScalarAdapters)
        1 -> commentText = AwardCustomField.nullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> date = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mediaUrl = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each element may be null, so a JSON array such as [m1, null, m2] is
        // accepted here.
        4 -> mentions = AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$Mention`)))).fromJson(reader, customScalarAdapters)
        // A uuid that is not a JSON string fails this cast with ClassCastException.
        5 -> uuid = AwardCustomField.anyAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    return PostNewsfeedCommentMutation.PostNewsfeedComment(
      commentBy = commentBy,
      commentText = commentText!!,
      date = date,
      mediaUrl = mediaUrl,
      mentions = mentions?.filterNotNull(),
      uuid = uuid!!
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedCommentMutation.PostNewsfeedComment
  ) {
    writer.writeName("commentBy")
    AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$CommentBy`)).toJson(writer, customScalarAdapters, value.commentBy)
    writer.writeName("commentText")
    AwardCustomField.nullableAnyAdapter.toJson(writer, customScalarAdapters, value.commentText)
    writer.writeName("date")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.writeName("mediaUrl")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.mediaUrl)
    writer.writeName("mentions")
    // Writes the already filtered list, so null entries dropped on reading never reappear in the
    // output.
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$Mention`)))).toJson(writer, customScalarAdapters, value.mentions)
    writer.writeName("uuid")
    AwardCustomField.anyAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
