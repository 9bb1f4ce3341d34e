package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.UpdateAboutMeMutation]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object UpdateAboutMeMutation_ResponseAdapter {
  val Data = `UpdateAboutMeMutation_ResponseAdapter$Data`
}
