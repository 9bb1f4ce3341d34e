/*
 * Maps the JSON response of the seen-newsfeed-events mutation to its Data model and back. The Data
 * adapter reads the one top-level field, which may be null, and passes that field's object to the
 * nested adapter. The nested adapter requires its Boolean, so a missing flag makes the parse fail,
 * while a missing outer field does not.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateSeenNewsfeedEventsMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object UpdateSeenNewsfeedEventsMutation_ResponseAdapter {
  public object Data : JsonAdapter<UpdateSeenNewsfeedEventsMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("updateSeenNewsfeedEvents")

    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateSeenNewsfeedEventsMutation.Data {
      var updateSeenNewsfeedEvents:
          UpdateSeenNewsfeedEventsMutation.UpdateSeenNewsfeedEvents? = null
      // The loop ends on any selectName result other than 0, and a repeated key keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateSeenNewsfeedEvents =
              AwardCustomField.nullable(AwardCustomField.obj(UpdateSeenNewsfeedEvents, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null outer field still gives a Data with a null member.
      return UpdateSeenNewsfeedEventsMutation.Data(updateSeenNewsfeedEvents = updateSeenNewsfeedEvents)
    }

    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: UpdateSeenNewsfeedEventsMutation.Data,
    ) {
      writer.writeName("updateSeenNewsfeedEvents")
      AwardCustomField.nullable(AwardCustomField.obj(UpdateSeenNewsfeedEvents, false)).toJson(writer, customScalarAdapters, value.updateSeenNewsfeedEvents)
    }
  }

  public object UpdateSeenNewsfeedEvents :
      JsonAdapter<UpdateSeenNewsfeedEventsMutation.UpdateSeenNewsfeedEvents> {
    private val RESPONSE_NAMES: List<String> = listOf("updateSeenNewsfeedEventsResponse")

    public override
        fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateSeenNewsfeedEventsMutation.UpdateSeenNewsfeedEvents {
      // The variable starts as null and is set only if the key is read. If
      // "updateSeenNewsfeedEventsResponse" never appears, the !! below throws
      // NullPointerException, so no object is built without the flag.
      var updateSeenNewsfeedEventsResponse: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateSeenNewsfeedEventsResponse =
              AwardCustomField.nonNullBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateSeenNewsfeedEventsMutation.UpdateSeenNewsfeedEvents(updateSeenNewsfeedEventsResponse
          = updateSeenNewsfeedEventsResponse!!)
    }

    public override
        fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        `value`: UpdateSeenNewsfeedEventsMutation.UpdateSeenNewsfeedEvents) {
      // Writing goes through the non-null Boolean adapter, matching the reader.
      writer.writeName("updateSeenNewsfeedEventsResponse")
      AwardCustomField.nonNullBooleanAdapter.toJson(writer, customScalarAdapters,
          value.updateSeenNewsfeedEventsResponse)
    }
  }
}
