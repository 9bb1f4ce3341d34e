/*
 * Converts the confirmCoverImageUploaded mutation's JSON response to a Data value and back; the
 * response holds a single required boolean. fromJson fills a local for each field name the reader
 * matches and then builds Data, while toJson writes that key with the same boolean adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ConfirmCoverImageUploadedMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object ConfirmCoverImageUploadedMutation_ResponseAdapter {
  object Data : JsonAdapter<ConfirmCoverImageUploadedMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("confirmCoverImageUploaded")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): ConfirmCoverImageUploadedMutation.Data {
      // This stays null unless name index 0 is read, and the !! below then throws
      // NullPointerException, so a response without this field fails rather than getting a
      // default.
      var _confirmCoverImageUploaded: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmCoverImageUploaded = AwardCustomField.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConfirmCoverImageUploadedMutation.Data(
        confirmCoverImageUploaded = _confirmCoverImageUploaded!!
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: ConfirmCoverImageUploadedMutation.Data) {
      writer.writeName("confirmCoverImageUploaded")
      AwardCustomField.BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmCoverImageUploaded)
    }
  }
}
