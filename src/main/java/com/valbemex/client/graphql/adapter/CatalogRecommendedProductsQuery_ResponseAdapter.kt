package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.CatalogRecommendedProductsQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object CatalogRecommendedProductsQuery_ResponseAdapter {
  val Data = CatalogRecommendedProductsQuery_ResponseAdapter_Data
}
