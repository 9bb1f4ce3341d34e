/*
 * Writes a TranslateContentInput as two required fields, locale then content. Both go through
 * AwardCustomField.AnyAdapter rather than a typed string adapter, and neither is wrapped in an
 * Optional check.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.TranslateContentInput
import graphql.AwardCustomField
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object TranslateContentInput_InputAdapter : JsonAdapter<TranslateContentInput> {
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): TranslateContentInput {
      // Always throws, since this input type is only ever serialized, never parsed.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: TranslateContentInput) {
      writer.writeName("locale")
      AwardCustomField.AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.writeName("content")
      AwardCustomField.AnyAdapter.toJson(writer, customScalarAdapters, value.content)
    }
}
