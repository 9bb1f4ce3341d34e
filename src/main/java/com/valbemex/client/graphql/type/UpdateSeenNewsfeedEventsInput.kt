/*
 * Both fields default to Absent, so an empty constructor call omits them from the request.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

data class UpdateSeenNewsfeedEventsInput(
  val seenEvents: Optional2<List<SeenNewsfeedEvent>?> = Optional2.Absent,
  /**
   * Platform the newsfeed is viewed on
   */
  val platformSource: Optional2<PlatformSource?> = Optional2.Absent
)
