package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.NewsfeedConfigQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object NewsfeedConfigQuery_ResponseAdapter {
  val Data = NewsfeedConfigQuery_ResponseAdapter_Data
}
