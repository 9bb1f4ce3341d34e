/*
 * Converts the top-level data of the translate mutation between a JSON stream and
 * TranslateContentMutation.Data. fromJson reads translateContent through the TranslateContent
 * adapter with no nullable wrapper and requires the field to have been seen. toJson writes it back
 * the same way, so this result is always treated as non-null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.TranslateContentMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.TranslateContentMutation.Data]
 */
object `TranslateContentMutation_ResponseAdapter$Data` :
    JsonAdapter<TranslateContentMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("translateContent")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      TranslateContentMutation.Data {
    var _translateContent: TranslateContentMutation.TranslateContent? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _translateContent =
            AwardCustomField.obj(`TranslateContentMutation_ResponseAdapter$TranslateContent`, false)
                .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The !! makes a missing translateContent key throw NullPointerException instead of producing
    // Data.
    return TranslateContentMutation.Data(
      translateContent = _translateContent!!
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: TranslateContentMutation.Data,
  ) {
    writer.writeName("translateContent")
    AwardCustomField.obj(`TranslateContentMutation_ResponseAdapter$TranslateContent`, false)
        .toJson(writer, customScalarAdapters, value.translateContent)
  }
}
