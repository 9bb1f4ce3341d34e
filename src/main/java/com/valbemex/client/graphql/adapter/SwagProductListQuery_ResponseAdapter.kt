package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.SwagProductListQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object SwagProductListQuery_ResponseAdapter {
  val Data = `SwagProductListQuery_ResponseAdapter$Data`
}
