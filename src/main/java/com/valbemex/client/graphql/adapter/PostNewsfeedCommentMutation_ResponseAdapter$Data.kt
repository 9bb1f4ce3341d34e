/*
 * Decodes and encodes the top-level data of the post-comment mutation, handing the single
 * postNewsfeedComment field to the PostNewsfeedComment adapter, wrapped so that a JSON null maps
 * to a Kotlin null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedCommentMutation_ResponseAdapter$Data`: JsonAdapter<PostNewsfeedCommentMutation.Data>
    {
  private val RESPONSE_NAMES = listOf("postNewsfeedComment")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      PostNewsfeedCommentMutation.Data {
    var postNewsfeedComment: PostNewsfeedCommentMutation.PostNewsfeedComment? = null
    // If the key is absent, the loop ends with postNewsfeedComment still null, so Data is built
    // with no comment rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> postNewsfeedComment =
            AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$PostNewsfeedComment`)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostNewsfeedCommentMutation.Data(
      postNewsfeedComment = postNewsfeedComment
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedCommentMutation.Data
  ) {
    writer.writeName("postNewsfeedComment")
    // Uses the same adapter chain as fromJson, so the written field has the same shape as the one
    // that is read.
    AwardCustomField.nullable(AwardCustomField.obj(`PostNewsfeedCommentMutation_ResponseAdapter$PostNewsfeedComment`)).toJson(writer, customScalarAdapters, value.postNewsfeedComment)
  }
}
