package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.GlobalSearchSuggestionsQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object GlobalSearchSuggestionsQuery_ResponseAdapter {
  val Data = `GlobalSearchSuggestionsQuery_ResponseAdapter$Data`
}
