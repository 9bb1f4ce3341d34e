/*
 * Converts one entry of a ReportsTo object's directReports list. fromJson picks out __typename,
 * rewinds the reader, and lets the MemberInfo fragment adapter read the same object into
 * memberInfo. toJson writes __typename and then gives memberInfo to that fragment adapter.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.ReportsToMembersQuery
import com.valbemex.client.graphql.fragment.MemberInfoImpl_ResponseAdapter.MemberInfo as MemberInfoImpl_ResponseAdapter_MemberInfo
import graphql.b_2
import graphql.d_2
import graphql.o_2

/**
 * Reads and writes [ReportsToMembersQuery.DirectReport] as JSON.
 */
object ReportsToMembersQuery_ResponseAdapter_DirectReport : b_2<ReportsToMembersQuery.DirectReport> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      ReportsToMembersQuery.DirectReport {
    var __typename: String? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment can read its own fields
    reader.M0()
    val memberInfo = MemberInfoImpl_ResponseAdapter_MemberInfo.fromJson(reader, customScalarAdapters)

    // The !! throws a NullPointerException when the loop never assigned __typename, so input
    // without that field fails here and no object is returned.
    return ReportsToMembersQuery.DirectReport(
      __typename = __typename!!,
      memberInfo = memberInfo
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ReportsToMembersQuery.DirectReport,
  ) {
    writer.X0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    // memberInfo is written through the fragment adapter with no field name of its own, after
    // __typename.
    MemberInfoImpl_ResponseAdapter_MemberInfo.toJson(writer, customScalarAdapters, value.memberInfo)
  }
}
