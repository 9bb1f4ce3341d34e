/*
 * Writes the single variable of NewsfeedConfigQuery, languageCode, as one name and value pair. No
 * enclosing object braces are written here.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.NewsfeedConfigQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object NewsfeedConfigQuery_VariablesAdapter : JsonAdapter<NewsfeedConfigQuery> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): NewsfeedConfigQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: NewsfeedConfigQuery) {
    // languageCode goes through StringAdapter, the non-nullable string adapter that these adapters
    // use for required values.
    writer.writeName("languageCode")
    AwardCustomField.StringAdapter.toJson(writer, customScalarAdapters, value.languageCode)
  }
}
