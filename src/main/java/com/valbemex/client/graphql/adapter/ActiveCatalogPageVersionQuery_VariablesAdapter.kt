/*
 * Writes this query's variables into the request JSON. Its one variable, pageRoute, goes out under
 * that name as a non-null string.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActiveCatalogPageVersionQuery_VariablesAdapter : Adapter<ActiveCatalogPageVersionQuery> {
  /**
   * Variables are only written into the request, so this direction always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActiveCatalogPageVersionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActiveCatalogPageVersionQuery,
  ) {
    // StringAdapter is not nullable, so pageRoute must hold a value, and its name is written
    // before the value.
    writer.name("pageRoute")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageRoute)
  }
}
