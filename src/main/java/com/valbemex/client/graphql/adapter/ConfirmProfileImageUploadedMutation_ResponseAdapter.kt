/*
 * Maps the confirmProfileImageUploaded mutation response to Data and back; it has the same shape
 * as the cover-image adapter, with one required boolean. fromJson stops at the first name
 * selectName does not map to index 0, and toJson writes the single key.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ConfirmProfileImageUploadedMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object ConfirmProfileImageUploadedMutation_ResponseAdapter {
  object Data : JsonAdapter<ConfirmProfileImageUploadedMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("confirmProfileImageUploaded")


    override fun fromJson(reader: JsonStreamReader,
        customScalarAdapters: ApolloHttpElement): ConfirmProfileImageUploadedMutation.Data {
      // Only branch 0 sets this, so if the key is missing it is still null when the !! runs, and
      // construction throws NullPointerException.
      var _confirmProfileImageUploaded: Boolean? = null

      while (true) {
        // Any result other than 0 ends the loop, and the fields read so far are used to build
        // Data.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmProfileImageUploaded = AwardCustomField.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConfirmProfileImageUploadedMutation.Data(
        confirmProfileImageUploaded = _confirmProfileImageUploaded!!
      )
    }

    override fun toJson(
      writer: JsonStreamWriter,
      customScalarAdapters: ApolloHttpElement,
      value: ConfirmProfileImageUploadedMutation.Data) {
      writer.writeName("confirmProfileImageUploaded")
      AwardCustomField.BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmProfileImageUploaded)
    }
  }
}
