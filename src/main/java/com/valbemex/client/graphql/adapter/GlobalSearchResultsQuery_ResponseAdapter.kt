package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.GlobalSearchResultsQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object GlobalSearchResultsQuery_ResponseAdapter {
  val Data = `GlobalSearchResultsQuery_ResponseAdapter$Data`
}
