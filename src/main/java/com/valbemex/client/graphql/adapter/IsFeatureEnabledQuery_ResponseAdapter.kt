package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.IsFeatureEnabledQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object IsFeatureEnabledQuery_ResponseAdapter {
  val Data = `IsFeatureEnabledQuery_ResponseAdapter$Data`
}
