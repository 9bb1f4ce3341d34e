/*
 * Maps the JSON response of the member newsfeed-filter mutation to its Data model and back. The
 * Data adapter reads the one top-level field and hands that field's object to the nested adapter,
 * which reads a single Boolean. toJson walks the same two levels, writing each name and then its
 * value.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.UpdateNewsfeedFilterSelectionForMemberMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object UpdateNewsfeedFilterSelectionForMemberMutation_ResponseAdapter {
  public object Data : JsonAdapter<UpdateNewsfeedFilterSelectionForMemberMutation.Data> {
    /**
     * Only index 0 of this list is handled by the read loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("updateNewsfeedFilterSelectionForMember")

    public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateNewsfeedFilterSelectionForMemberMutation.Data {
      var updateNewsfeedFilterSelectionForMember:
          UpdateNewsfeedFilterSelectionForMemberMutation.UpdateNewsfeedFilterSelectionForMember? =
          null
      // The loop stops on any selectName result other than 0. A repeated key is overwritten by its
      // last value, and a key that never appears leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateNewsfeedFilterSelectionForMember =
              AwardCustomField.nullable(AwardCustomField.obj(UpdateNewsfeedFilterSelectionForMember, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null field still yields a Data object, with a null member.
      return UpdateNewsfeedFilterSelectionForMemberMutation.Data(updateNewsfeedFilterSelectionForMember = updateNewsfeedFilterSelectionForMember)
    }

    public override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      `value`: UpdateNewsfeedFilterSelectionForMemberMutation.Data,
    ) {
      // The key is written even when the member is null, and the nullable wrapper is given that
      // null.
      writer.writeName("updateNewsfeedFilterSelectionForMember")
      AwardCustomField.nullable(AwardCustomField.obj(UpdateNewsfeedFilterSelectionForMember, false)).toJson(writer, customScalarAdapters, value.updateNewsfeedFilterSelectionForMember)
    }
  }

  public object UpdateNewsfeedFilterSelectionForMember :
      JsonAdapter<UpdateNewsfeedFilterSelectionForMemberMutation.UpdateNewsfeedFilterSelectionForMember> {
    private val RESPONSE_NAMES: List<String> = listOf("isSuccess")

    public override
        fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        UpdateNewsfeedFilterSelectionForMemberMutation.UpdateNewsfeedFilterSelectionForMember {
      // isSuccess is nullable, so a missing key leaves it null rather than failing the parse.
      var isSuccess: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isSuccess = AwardCustomField.booleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateNewsfeedFilterSelectionForMemberMutation.UpdateNewsfeedFilterSelectionForMember(isSuccess = isSuccess)
    }

    public override
        fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
        `value`: UpdateNewsfeedFilterSelectionForMemberMutation.UpdateNewsfeedFilterSelectionForMember) {
      // isSuccess is written every time, including when it is null.
      writer.writeName("isSuccess")
      AwardCustomField.booleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }
  }
}
