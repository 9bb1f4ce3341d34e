/*
 * A plain record of one event's duration, id and order.
 */
package com.valbemex.client.graphql.type

data class SeenNewsfeedEvent(
  val duration: Int,
  val eventId: Int,
  val order: Int
)
