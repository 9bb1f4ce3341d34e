/*
 * Writes an UpdateNewsfeedCommentInput. commentText and uuid are always emitted, and mentions only
 * when its Optional is Present. Unlike the post input, uuid here is required and goes through
 * AnyAdapter. mentions reuses the same nested nullable-list adapter with InputMention_InputAdapter
 * elements.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.UpdateNewsfeedCommentInput
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object UpdateNewsfeedCommentInput_InputAdapter : JsonAdapter<UpdateNewsfeedCommentInput> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): UpdateNewsfeedCommentInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: UpdateNewsfeedCommentInput) {
      writer.writeName("commentText")
      AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.commentText)
      writer.writeName("uuid")
      AwardCustomField.AnyAdapter.toJson(writer, customScalarAdapters, value.uuid)
      // An Absent mentions leaves the key out entirely. A Present value is written even when it
      // holds null, because the inner adapter is nullable.
      if (value.mentions is Optional2.Present) {
        writer.writeName("mentions")
        AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(InputMention_InputAdapter, false))))).toJson(writer, customScalarAdapters, value.mentions)
      }
    }
}
