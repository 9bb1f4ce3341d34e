package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.GlobalSearchQuickFilterQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object GlobalSearchQuickFilterQuery_ResponseAdapter {
  val Data = `GlobalSearchQuickFilterQuery_ResponseAdapter$Data`
}
