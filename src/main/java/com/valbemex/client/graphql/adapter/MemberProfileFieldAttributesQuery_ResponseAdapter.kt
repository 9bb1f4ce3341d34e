package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.MemberProfileFieldAttributesQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object MemberProfileFieldAttributesQuery_ResponseAdapter {
  val Data = `MemberProfileFieldAttributesQuery_ResponseAdapter$Data`
}
