/*
 * Converts the top-level response data of SwagProductDetailsQuery between JSON and
 * SwagProductDetailsQuery.Data, handing its single swagProductDetails field to the
 * SwagProductDetails adapter wrapped by obj and nullable.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductDetailsQuery
import graphql.AwardCustomField.nullable
import graphql.AwardCustomField.obj
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * An adapter for response data defined in the SwagProductDetailsQuery operation.
 */
internal object Data : JsonAdapter<SwagProductDetailsQuery.Data> {
  val RESPONSE_NAMES = listOf("swagProductDetails")
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): SwagProductDetailsQuery.Data {
    var swagProductDetails_: SwagProductDetailsQuery.SwagProductDetails? = null
    while(true) {
      // selectName yields the field's index in RESPONSE_NAMES, so index 0 is swagProductDetails;
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          swagProductDetails_ = nullable(obj(SwagProductDetails)).fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // If the field never appeared, swagProductDetails stays null.
    return SwagProductDetailsQuery.Data(
      swagProductDetails = swagProductDetails_
    )
  }

  /**
   * Writes only the name/value pair; the enclosing object is opened and closed by the caller.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: SwagProductDetailsQuery.Data) {
    writer.writeName("swagProductDetails")
          nullable(obj(SwagProductDetails)).toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.swagProductDetails)
  }
}
