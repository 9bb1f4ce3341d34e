/*
 * Reads the response of GetUploadUrlForProfileImageQuery, whose only field is the
 * getUploadUrlForProfileImage string, and writes that field back out. fromJson scans names with
 * reader.selectName until a result other than 0 comes back, then builds Data. toJson writes the
 * single name-value pair and opens no object around it.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GetUploadUrlForProfileImageQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GetUploadUrlForProfileImageQuery_ResponseAdapter {

  object Data : JsonAdapter<GetUploadUrlForProfileImageQuery.Data> {
    private val RESPONSE_NAMES = listOf("getUploadUrlForProfileImage")

    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
        GetUploadUrlForProfileImageQuery.Data {
      var _getUploadUrlForProfileImage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getUploadUrlForProfileImage = AwardCustomField.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required. If getUploadUrlForProfileImage never appeared, !! throws
      // NullPointerException instead of building Data with a null.
      return GetUploadUrlForProfileImageQuery.Data(
        getUploadUrlForProfileImage = _getUploadUrlForProfileImage!!
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: GetUploadUrlForProfileImageQuery.Data
    ) {
      writer.writeName("getUploadUrlForProfileImage")
      AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.getUploadUrlForProfileImage)
    }
  }
}
