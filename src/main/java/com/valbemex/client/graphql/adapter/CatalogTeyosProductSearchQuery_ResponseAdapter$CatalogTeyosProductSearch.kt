/*
 * Reads and writes the catalogTeyosProductSearch object, whose only field is a nullable list of
 * products, each element going through the Product adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `CatalogTeyosProductSearchQuery_ResponseAdapter$CatalogTeyosProductSearch` : JsonAdapter<CatalogTeyosProductSearchQuery.CatalogTeyosProductSearch> {
  private val RESPONSE_NAMES: List<String> = listOf("products")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogTeyosProductSearchQuery.CatalogTeyosProductSearch {
    var products: List<CatalogTeyosProductSearchQuery.Product?>? = null

    while (true) {
      // Only index 0 (products) is handled, and any other selectName result ends the loop, so
      // products stays null if the key never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> products = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(`CatalogTeyosProductSearchQuery_ResponseAdapter$Product`, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CatalogTeyosProductSearchQuery.CatalogTeyosProductSearch(
      products = products?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: CatalogTeyosProductSearchQuery.CatalogTeyosProductSearch,
  ) {
    writer.writeName("products")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(`CatalogTeyosProductSearchQuery_ResponseAdapter$Product`, false)))).toJson(writer, customScalarAdapters, value.products)
  }
}
