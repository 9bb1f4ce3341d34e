/*
 * Writes the three variables of GetUploadUrlForProfileImageQuery as JSON name-value pairs.
 * programId and userId go through the id adapter, and uploadFileType goes through
 * UploadFileType_ResponseAdapter. All three are written on every call in that order, with no
 * presence checks.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import androidx.activity.b_2
import com.valbemex.client.graphql.GetUploadUrlForProfileImageQuery
import com.valbemex.client.graphql.type.adapter.UploadFileType_ResponseAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GetUploadUrlForProfileImageQuery_VariablesAdapter : JsonAdapter<GetUploadUrlForProfileImageQuery>
    {
  /**
   * This method always throws, so these variables can be written but never read back through this
   * adapter.
   */
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GetUploadUrlForProfileImageQuery = throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters",
      "Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: GetUploadUrlForProfileImageQuery
  ) {
    writer.writeName("programId")
    AwardCustomField.idAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.writeName("uploadFileType")
    UploadFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.uploadFileType)
    writer.writeName("userId")
    AwardCustomField.idAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
