package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as c0_2

/**
 * @param nominatorId Info for participants
 * @param nomineeIds Info for participants
 * @param boostedUserIds Info for participants
 */
data class Participants(
  val nominatorId: c0_2<Int?> = c0_2.Absent,
  val nomineeIds: c0_2<List<Int?>?> = c0_2.Absent,
  val boostedUserIds: c0_2<List<Int?>?> = c0_2.Absent
)
