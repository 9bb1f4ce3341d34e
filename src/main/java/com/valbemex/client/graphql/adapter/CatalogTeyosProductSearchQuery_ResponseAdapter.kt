package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.CatalogTeyosProductSearchQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object CatalogTeyosProductSearchQuery_ResponseAdapter {
  val Data = `CatalogTeyosProductSearchQuery_ResponseAdapter$Data`
}
