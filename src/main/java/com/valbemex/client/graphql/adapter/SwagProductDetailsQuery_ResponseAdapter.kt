package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.SwagProductDetailsQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
internal object SwagProductDetailsQuery_ResponseAdapter {
  val Data = com.valbemex.client.graphql.adapter.Data
}
