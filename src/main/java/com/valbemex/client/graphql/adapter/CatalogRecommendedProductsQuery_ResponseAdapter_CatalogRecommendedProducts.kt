/*
 * Converts the recommended-products object of the query response between JSON and
 * CatalogRecommendedProductsQuery.CatalogRecommendedProducts. fromJson reads the products list
 * through the Product adapter and the total as an integer, in whatever order they arrive, and
 * builds the object once its loop ends. toJson writes both names in a fixed order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.intAdapter
import graphqlclient.list
import graphqlclient.nullable
import graphqlclient.obj

object CatalogRecommendedProductsQuery_ResponseAdapter_CatalogRecommendedProducts : JsonAdapter<CatalogRecommendedProductsQuery.CatalogRecommendedProducts> {
  /**
   * The positions in this list are the indexes selectName returns, so they must stay aligned with
   * the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("products", "totalProducts")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.CatalogRecommendedProducts {
    var _products: List<CatalogRecommendedProductsQuery.Product?>? = null
    var _totalProducts: Int? = null
    while (true) {
      // Any result other than 0 or 1 ends the loop. A field that was never matched stays null, and
      // a repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _products = nullable(list(nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_Product, false)))).fromJson(reader, customScalarAdapters)
        1 -> _totalProducts = intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null entries are dropped from the product list, so reading [p1, null, p2] yields [p1, p2],
    // while totalProducts keeps whatever count was sent.
    return CatalogRecommendedProductsQuery.CatalogRecommendedProducts(
      products = _products?.filterNotNull(),
      totalProducts = _totalProducts
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.CatalogRecommendedProducts,
  ) {
    writer.writeName("products")
    nullable(list(nullable(obj(CatalogRecommendedProductsQuery_ResponseAdapter_Product, false)))).toJson(writer, customScalarAdapters, value.products)
    writer.writeName("totalProducts")
    intAdapter.toJson(writer, customScalarAdapters, value.totalProducts)
  }
}
