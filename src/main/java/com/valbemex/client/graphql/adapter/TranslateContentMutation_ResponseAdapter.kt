package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.TranslateContentMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object TranslateContentMutation_ResponseAdapter {
  val Data = `TranslateContentMutation_ResponseAdapter$Data`
}
