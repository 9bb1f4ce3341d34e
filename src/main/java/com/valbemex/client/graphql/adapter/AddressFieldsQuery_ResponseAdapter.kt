package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.AddressFieldsQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object AddressFieldsQuery_ResponseAdapter {
  val Data = `AddressFieldsQuery_ResponseAdapter$Data`
}
