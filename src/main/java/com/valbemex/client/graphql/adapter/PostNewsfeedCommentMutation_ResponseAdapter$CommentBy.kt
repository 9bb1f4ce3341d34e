/*
 * Converts the comment author object of the post-comment mutation response between JSON and
 * PostNewsfeedCommentMutation.CommentBy, reading three optional string fields and writing them
 * back in a fixed order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedCommentMutation_ResponseAdapter$CommentBy`: JsonAdapter<PostNewsfeedCommentMutation.CommentBy> {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * below match on, so reordering this list means renumbering those branches.
   */
  private val RESPONSE_NAMES = listOf("id", "fullName", "mediumProfileImageURL")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement)
      : PostNewsfeedCommentMutation.CommentBy {
    var id:String? = null
    var fullName:String? = null
    var mediumProfileImageURL:String? = null
    // Fields may arrive in any order; each matched name fills its variable, and any result outside
    // 0 to 2 ends the loop, leaving unseen fields null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mediumProfileImageURL = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostNewsfeedCommentMutation.CommentBy(
      id = id,
      fullName = fullName,
      mediumProfileImageURL = mediumProfileImageURL
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedCommentMutation.CommentBy
  ) {
    writer.writeName("id")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("fullName")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.writeName("mediumProfileImageURL")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters,
        value.mediumProfileImageURL)
  }
}
