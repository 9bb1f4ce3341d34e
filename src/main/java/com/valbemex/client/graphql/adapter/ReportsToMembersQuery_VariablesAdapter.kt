/*
 * Serializes the two variables of ReportsToMembersQuery, currentUserId and then programId, each
 * under its own name and each through d_2.a.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.ReportsToMembersQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

/**
 * Writes the variables of [ReportsToMembersQuery] as JSON; reading them is not supported.
 */
object ReportsToMembersQuery_VariablesAdapter : b_2<ReportsToMembersQuery> {
  /**
   * fromJson always throws IllegalStateException, so this adapter can only be used to write
   * variables, never to read them.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      ReportsToMembersQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ReportsToMembersQuery,
  ) {
    writer.X0("currentUserId")
    d_2.a.toJson(writer, customScalarAdapters, value.currentUserId)
    writer.X0("programId")
    d_2.a.toJson(writer, customScalarAdapters, value.programId)
  }
}
