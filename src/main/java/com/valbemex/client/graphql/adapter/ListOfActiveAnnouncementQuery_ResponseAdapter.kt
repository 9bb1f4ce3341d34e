package com.valbemex.client.graphql.adapter

/**
 * The response adapters of [com.valbemex.client.graphql.ListOfActiveAnnouncementQuery]. Data reads the whole response;
 * each nested object has its own adapter beside it.
 */
object ListOfActiveAnnouncementQuery_ResponseAdapter {
  val Data = `ListOfActiveAnnouncementQuery_ResponseAdapter$Data`
}
