package com.valbemex.client.graphql.type

import graphql.c0_2

/**
 * @param nominatorId Info for participants
 * @param nomineeIds Info for participants
 * @param boostedUserIds Info for participants
 */
data class Participants(
  val nominatorId: c0_2<Int?> = c0_2.a_2,
  val nomineeIds: c0_2<List<Int?>?> = c0_2.a_2,
  val boostedUserIds: c0_2<List<Int?>?> = c0_2.a_2
)
