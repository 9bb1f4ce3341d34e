package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.CatalogNavigationMenuQuery]. Data reads the
 * whole response; each nested object has its own adapter beside it.
 */
object CatalogNavigationMenuQuery_ResponseAdapter {
  val Data = `CatalogNavigationMenuQuery_ResponseAdapter$Data`
}
