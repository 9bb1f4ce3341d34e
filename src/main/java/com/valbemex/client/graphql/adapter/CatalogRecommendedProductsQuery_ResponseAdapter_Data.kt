/*
 * Reads and writes the top-level data of the recommended-products query, which holds a single
 * catalogRecommendedProducts object that is handed on to the CatalogRecommendedProducts adapter.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.nullable
import graphqlclient.obj

object CatalogRecommendedProductsQuery_ResponseAdapter_Data : JsonAdapter<CatalogRecommendedProductsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("catalogRecommendedProducts")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.Data {
    var _catalogRecommendedProducts: CatalogRecommendedProductsQuery.CatalogRecommendedProducts? = null
    while (true) {
      // Any result other than 0 stops the loop, and the field stays null if its name never
      // appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _catalogRecommendedProducts = nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_CatalogRecommendedProducts, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CatalogRecommendedProductsQuery.Data(catalogRecommendedProducts = _catalogRecommendedProducts)
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.Data,
  ) {
    // Only the field name and its value are written. No object start or end is written here, so
    // the caller must have the enclosing object open.
    writer.writeName("catalogRecommendedProducts")
    nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_CatalogRecommendedProducts, false)).toJson(writer, customScalarAdapters, value.catalogRecommendedProducts)
  }
}
