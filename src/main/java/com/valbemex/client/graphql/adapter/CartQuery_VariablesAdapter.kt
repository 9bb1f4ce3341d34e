/*
 * Writes the CartQuery variables regionCode and localeId as JSON string fields. Only names and
 * values are written, so the caller must already have opened the enclosing object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CartQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartQuery_VariablesAdapter : Adapter<CartQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartQuery {
    // Any attempt to parse these variables from JSON fails at once with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartQuery,
  ) {
    writer.name("regionCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    writer.name("localeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.localeId)
  }
}
