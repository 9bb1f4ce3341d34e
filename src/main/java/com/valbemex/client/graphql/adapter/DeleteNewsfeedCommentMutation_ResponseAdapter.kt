/*
 * Converts the delete-newsfeed-comment mutation's JSON response to and from its Data model, using
 * two nested adapters. Data reads its one selected field and hands that object to the
 * DeleteNewsfeedComment adapter, which reads the uuid string. toJson follows the same path,
 * writing each field name before its value. Both readers loop on selectName and stop at the first
 * result other than 0, and neither keeps state between calls.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.DeleteNewsfeedCommentMutation
import graphql.CustomScalarAdapters
import graphql.Adapters
import graphql.JsonAdapter

object DeleteNewsfeedCommentMutation_ResponseAdapter {
  @Suppress("NAME_SHADOWING")
  object Data : JsonAdapter<DeleteNewsfeedCommentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "deleteNewsfeedComment"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
        DeleteNewsfeedCommentMutation.Data {
      var deleteNewsfeedComment: DeleteNewsfeedCommentMutation.DeleteNewsfeedComment? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper matches the nullable local. If the key never appears, the field
          // stays null and Data is still built.
          0 -> deleteNewsfeedComment =
              Adapters.nullable(Adapters.obj(DeleteNewsfeedComment, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteNewsfeedCommentMutation.Data(
        deleteNewsfeedComment = deleteNewsfeedComment
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteNewsfeedCommentMutation.Data
    ) {
      writer.writeName("deleteNewsfeedComment")
      Adapters.nullable(Adapters.obj(DeleteNewsfeedComment, false)).toJson(writer, customScalarAdapters,
          value.deleteNewsfeedComment)
    }
  }

  @Suppress("NAME_SHADOWING")
  object DeleteNewsfeedComment : JsonAdapter<DeleteNewsfeedCommentMutation.DeleteNewsfeedComment> {
    private val RESPONSE_NAMES: List<String> = listOf(
    "uuid"
    )

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: CustomScalarAdapters):
        DeleteNewsfeedCommentMutation.DeleteNewsfeedComment {
      var uuid: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // uuid is required here. If the response object has no uuid key, uuid!! throws
      // NullPointerException instead of building the object.
      return DeleteNewsfeedCommentMutation.DeleteNewsfeedComment(
        uuid = uuid!!
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteNewsfeedCommentMutation.DeleteNewsfeedComment
    ) {
      writer.writeName("uuid")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }
}
