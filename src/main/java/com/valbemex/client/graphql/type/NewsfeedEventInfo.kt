package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as c0_2

/**
 * Newsfeed Event info type
 *
 * @param eventType Info for newsfeed event
 * @param participants Info for newsfeed event
 */
data class NewsfeedEventInfo(
  val eventType: c0_2<String?> = c0_2.Absent,
  val participants: c0_2<Participants?> = c0_2.Absent
)
