/*
 * Writes an UpdateSeenNewsfeedEventsInput whose fields are both Optional, so an input with neither
 * set produces an empty object body. seenEvents is a nullable list of nullable objects, each
 * written by SeenNewsfeedEvent_InputAdapter. platformSource is a nullable enum written by
 * PlatformSource_ResponseAdapter.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.UpdateSeenNewsfeedEventsInput
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2

object UpdateSeenNewsfeedEventsInput_InputAdapter : JsonAdapter<UpdateSeenNewsfeedEventsInput> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): UpdateSeenNewsfeedEventsInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: UpdateSeenNewsfeedEventsInput) {
      // The two checks are independent, so either field can be sent without the other.
      if (value.seenEvents is Optional2.Present) {
        writer.writeName("seenEvents")
        AwardCustomField.present(AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(SeenNewsfeedEvent_InputAdapter, false))))).toJson(writer, customScalarAdapters, value.seenEvents)
      }
      if (value.platformSource is Optional2.Present) {
        writer.writeName("platformSource")
        AwardCustomField.present(AwardCustomField.nullable(PlatformSource_ResponseAdapter)).toJson(writer, customScalarAdapters, value.platformSource)
      }
    }
}
