/*
 * Serializes the translate mutation's variables, which form a single input object written by
 * TranslateContentInput_InputAdapter. fromJson always throws IllegalStateException.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.TranslateContentMutation
import com.valbemex.client.graphql.type.adapter.TranslateContentInput_InputAdapter
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object TranslateContentMutation_VariablesAdapter : JsonAdapter<TranslateContentMutation> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      TranslateContentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: TranslateContentMutation,
  ) {
    // The whole input goes under one name, and the nested adapter writes its fields.
    writer.writeName("input")
    AwardCustomField.obj(TranslateContentInput_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
