/*
 * Writes the single CatalogNavigationMenuQuery variable, regionCode, as a JSON string field. Only
 * the name and value are written, so the caller must already have opened the enclosing object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CatalogNavigationMenuQuery_VariablesAdapter : Adapter<CatalogNavigationMenuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CatalogNavigationMenuQuery {
    // Parsing variables from JSON is not supported; every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CatalogNavigationMenuQuery,
  ) {
    writer.name("regionCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
  }
}
