/*
 * Serializes the profile-image mutation's programId and userId as integer variables, in that
 * order. Reading variables is not supported: fromJson always throws IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.ConfirmProfileImageUploadedMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object ConfirmProfileImageUploadedMutation_VariablesAdapter :
    JsonAdapter<ConfirmProfileImageUploadedMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      ConfirmProfileImageUploadedMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: ConfirmProfileImageUploadedMutation
  ) {
    // No beginObject or endObject call is made here, so the caller must have the variables object
    // open.
    writer.writeName("programId")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.programId)

    writer.writeName("userId")
    AwardCustomField.IntAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
