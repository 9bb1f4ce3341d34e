/*
 * Maps the UploadFileType enum to and from its JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.UploadFileType
import graphql.ApolloHttpElement
import graphql.JsonAdapter

public object UploadFileType_ResponseAdapter : JsonAdapter<UploadFileType> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      UploadFileType = UploadFileType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: UploadFileType,
  ) {
    writer.writeString(value.rawValue)
  }
}
