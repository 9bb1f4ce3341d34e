/*
 * Converts the delete-newsfeed-event-reaction mutation's JSON response to and from its Data model.
 * Data reads its one selected field and passes that object to the DeleteReactionFromNewsfeedEvent
 * adapter, which reads reactionType through ReactionType_ResponseAdapter. toJson follows the same
 * path, writing each name before its value. Unlike the comment response, no field here is
 * required. A response object with none of the keys still yields a Data whose field is null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.DeleteNewsfeedEventReactionMutation
import com.valbemex.client.graphql.type.ReactionType
import com.valbemex.client.graphql.type.adapter.ReactionType_ResponseAdapter
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter

object DeleteNewsfeedEventReactionMutation_ResponseAdapter {
  @Suppress("NAME_SHADOWING")
  object Data : JsonAdapter<DeleteNewsfeedEventReactionMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "deleteReactionFromNewsfeedEvent"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
        DeleteNewsfeedEventReactionMutation.Data {
      var deleteReactionFromNewsfeedEvent:
          DeleteNewsfeedEventReactionMutation.DeleteReactionFromNewsfeedEvent? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop. If the key is absent, the field
          // keeps its initial null.
          0 -> deleteReactionFromNewsfeedEvent = Adapters.nullable(Adapters.obj(DeleteReactionFromNewsfeedEvent, false)).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteNewsfeedEventReactionMutation.Data(
        deleteReactionFromNewsfeedEvent = deleteReactionFromNewsfeedEvent
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteNewsfeedEventReactionMutation.Data
    ) {
      writer.writeName("deleteReactionFromNewsfeedEvent")
      Adapters.nullable(Adapters.obj(DeleteReactionFromNewsfeedEvent, false)).toJson(writer, customScalarAdapters,
          value.deleteReactionFromNewsfeedEvent)
    }
  }

  @Suppress("NAME_SHADOWING")
  object DeleteReactionFromNewsfeedEvent :
      JsonAdapter<DeleteNewsfeedEventReactionMutation.DeleteReactionFromNewsfeedEvent> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "reactionType"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
        DeleteNewsfeedEventReactionMutation.DeleteReactionFromNewsfeedEvent {
      var reactionType: ReactionType? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reactionType is nullable and no !! check follows. A missing key therefore leaves the
          // deleted reaction's type as null instead of failing.
          0 -> reactionType = Adapters.nullable(ReactionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteNewsfeedEventReactionMutation.DeleteReactionFromNewsfeedEvent(
        reactionType = reactionType
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteNewsfeedEventReactionMutation.DeleteReactionFromNewsfeedEvent
    ) {
      // The name is always written, even when reactionType is null; the nullable wrapper receives
      // the null value.
      writer.writeName("reactionType")
      Adapters.nullable(ReactionType_ResponseAdapter).toJson(writer, customScalarAdapters, value.reactionType)
    }
  }
}
