/*
 * Converts the reportsTo object of a Member. fromJson collects __typename and the directReports
 * list of DirectReport entries. It then rewinds the reader so the MemberInfo fragment adapter can
 * read memberInfo from the same object, and builds ReportsTo. toJson writes __typename, then
 * directReports, then memberInfo through the fragment adapter.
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
 * Reads and writes [ReportsToMembersQuery.ReportsTo] as JSON.
 */
object ReportsToMembersQuery_ResponseAdapter_ReportsTo : b_2<ReportsToMembersQuery.ReportsTo> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "directReports"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      ReportsToMembersQuery.ReportsTo {
    var __typename: String? = null
    var directReports: List<ReportsToMembersQuery.DirectReport?>? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        // The DirectReport adapter reads each element, wrapped the same way as in the Member
        // adapter's directReports branch; the list type still allows null entries at this stage.
        1 -> directReports = d_2.b(d_2.a(d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_DirectReport, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment can read its own fields
    reader.M0()
    val memberInfo = MemberInfoImpl_ResponseAdapter_MemberInfo.fromJson(reader, customScalarAdapters)

    // The !! fails when __typename was absent; filterNotNull removes null list entries and leaves
    // an absent list null.
    return ReportsToMembersQuery.ReportsTo(
      __typename = __typename!!,
      directReports = directReports?.filterNotNull(),
      memberInfo = memberInfo
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ReportsToMembersQuery.ReportsTo,
  ) {
    writer.X0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.X0("directReports")
    d_2.b(d_2.a(d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_DirectReport, true)))).toJson(writer, customScalarAdapters, value.directReports)
    MemberInfoImpl_ResponseAdapter_MemberInfo.toJson(writer, customScalarAdapters, value.memberInfo)
  }
}
