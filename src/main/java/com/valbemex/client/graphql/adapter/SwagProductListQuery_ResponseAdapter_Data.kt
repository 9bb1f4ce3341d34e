/*
 * Converts the top-level data of the product list query between a JSON stream and
 * SwagProductListQuery.Data. fromJson matches each field name against RESPONSE_NAMES and hands the
 * one known field to a nested adapter chain around the SwagProductList adapter. It builds Data as
 * soon as the reader gives an index with no branch. toJson writes that field back through the same
 * chain.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.SwagProductListQuery
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.SwagProductListQuery.Data]
 */
object `SwagProductListQuery_ResponseAdapter$Data` : JsonAdapter<SwagProductListQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("swagProductList")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      SwagProductListQuery.Data {
    // Stays null if the key never appears, so Data is built with a null list rather than failing.
    var _swagProductList: List<SwagProductListQuery.SwagProductList?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _swagProductList =
            AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`SwagProductListQuery_ResponseAdapter$SwagProductList`, false))))
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SwagProductListQuery.Data(
      swagProductList = _swagProductList
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: SwagProductListQuery.Data,
  ) {
    writer.writeName("swagProductList")
    // The nesting follows the type List<SwagProductList?>?: the outer layer handles the whole
    // list, and the inner one handles each element.
    AwardCustomField.nullable(AwardCustomField.list(AwardCustomField.nullable(AwardCustomField.obj(`SwagProductListQuery_ResponseAdapter$SwagProductList`, false))))
        .toJson(writer, customScalarAdapters, value.swagProductList)
  }
}
