/*
 * Serializes a PostNewsfeedCommentInput into JSON request fields. commentText and newsfeedEventId
 * are always written first; uuid, mentions, newsfeedEventInfo and source follow, each only when
 * its Optional is Present. toJson writes bare name/value pairs with no braces, so the writer must
 * already be inside an open JSON object. Reading is refused, since this type only goes outward.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.PostNewsfeedCommentInput
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object PostNewsfeedCommentInput_InputAdapter : JsonAdapter<PostNewsfeedCommentInput> {
    /**
     * Always throws, so parsing this input type from a response fails at once instead of yielding
     * a half-built value.
     */
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): PostNewsfeedCommentInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: PostNewsfeedCommentInput) {
      writer.writeName("commentText")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.commentText)
      writer.writeName("newsfeedEventId")
      AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.newsfeedEventId)
      // Optional fields are only written when a value is present
      if (value.uuid is Optional2.Present) {
        writer.writeName("uuid")
        AwardCustomField.present(AwardCustomField.NullableStringAdapter).toJson(writer, customScalarAdapters, value.uuid)
      }
      if (value.mentions is Optional2.Present) {
        writer.writeName("mentions")
        // The adapters nest from the outside in: present for the Optional wrapper, nullable for a
        // null list, list for the array, and nullable again for null entries, with each mention
        // written by InputMention_InputAdapter.
        AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(InputMention_InputAdapter, false))))).toJson(writer, customScalarAdapters, value.mentions)
      }
      if (value.newsfeedEventInfo is Optional2.Present) {
        writer.writeName("newsfeedEventInfo")
        // The same nesting without the list layer: a single nullable object written by
        // NewsfeedEventInfo_InputAdapter.
        AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.obj(NewsfeedEventInfo_InputAdapter, false))).toJson(writer, customScalarAdapters, value.newsfeedEventInfo)
      }
      if (value.source is Optional2.Present) {
        writer.writeName("source")
        AwardCustomField.present(AwardCustomField.NullableStringAdapter).toJson(writer, customScalarAdapters, value.source)
      }
    }
}
