/*
 * Converts the translate mutation's result object between a JSON stream and
 * TranslateContentMutation.TranslateContent. It reads and writes its single translatedContent
 * string with stringAdapter, and the TranslateContent field of the Data adapter relies on this
 * adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.TranslateContentMutation
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

/**
 * @see [com.valbemex.client.graphql.TranslateContentMutation.TranslateContent]
 */
object `TranslateContentMutation_ResponseAdapter$TranslateContent` :
    JsonAdapter<TranslateContentMutation.TranslateContent> {
  private val RESPONSE_NAMES: List<String> = listOf("translatedContent")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      TranslateContentMutation.TranslateContent {
    var _translatedContent: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _translatedContent = AwardCustomField.stringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when translatedContent never appeared in the stream, so a
    // missing key fails parsing instead of yielding an object.
    return TranslateContentMutation.TranslateContent(
      translatedContent = _translatedContent!!
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: TranslateContentMutation.TranslateContent,
  ) {
    writer.writeName("translatedContent")
    AwardCustomField.stringAdapter.toJson(writer, customScalarAdapters, value.translatedContent)
  }
}
