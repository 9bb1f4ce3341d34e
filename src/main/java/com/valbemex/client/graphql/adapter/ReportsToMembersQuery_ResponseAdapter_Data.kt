/*
 * Converts the top-level result of ReportsToMembersQuery between JSON and the Data class, passing
 * its single member field to the Member adapter in both directions.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.ReportsToMembersQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

/**
 * Reads and writes [ReportsToMembersQuery.Data] as JSON.
 */
object ReportsToMembersQuery_ResponseAdapter_Data : b_2<ReportsToMembersQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "member"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      ReportsToMembersQuery.Data {
    var member: ReportsToMembersQuery.Member? = null
    while (true) {
      // The loop keeps reading while K0 returns 0, the index of "member" in RESPONSE_NAMES; any
      // other result ends it, so member stays null when that field never appears.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> member = d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_Member, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReportsToMembersQuery.Data(
      member = member
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ReportsToMembersQuery.Data,
  ) {
    writer.X0("member")
    d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_Member, true)).toJson(writer, customScalarAdapters, value.member)
  }
}
