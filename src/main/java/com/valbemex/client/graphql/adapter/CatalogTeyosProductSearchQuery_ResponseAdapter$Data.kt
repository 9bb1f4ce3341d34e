/*
 * Parses and writes the top-level data object of the product search query, handing its single
 * field to the CatalogTeyosProductSearch adapter, which in turn hands each product to the Product
 * adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `CatalogTeyosProductSearchQuery_ResponseAdapter$Data` : JsonAdapter<CatalogTeyosProductSearchQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("catalogTeyosProductSearch")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogTeyosProductSearchQuery.Data {
    var catalogTeyosProductSearch: CatalogTeyosProductSearchQuery.CatalogTeyosProductSearch? = null

    while (true) {
      // Any selectName result other than 0 stops the loop, and if the field never appears, Data is
      // built with a null catalogTeyosProductSearch rather than failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> catalogTeyosProductSearch = Adapters.nullable(Adapters.notNull(`CatalogTeyosProductSearchQuery_ResponseAdapter$CatalogTeyosProductSearch`, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CatalogTeyosProductSearchQuery.Data(
      catalogTeyosProductSearch = catalogTeyosProductSearch
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: CatalogTeyosProductSearchQuery.Data,
  ) {
    // writeName has to come before the nested adapter call, since that call writes only the value
    // and not its key.
    writer.writeName("catalogTeyosProductSearch")
    Adapters.nullable(Adapters.notNull(`CatalogTeyosProductSearchQuery_ResponseAdapter$CatalogTeyosProductSearch`, false)).toJson(writer, customScalarAdapters, value.catalogTeyosProductSearch)
  }
}
