/*
 * Converts the member object at the root of ReportsToMembersQuery.Data. fromJson reads __typename,
 * reportsTo and directReports by their index in RESPONSE_NAMES, rewinds the reader, and has the
 * MemberInfo fragment adapter read the same object into memberInfo. The ReportsTo adapter reads
 * the nested reportsTo object, and the DirectReport1 adapter reads each directReports entry.
 * toJson writes the three named fields in list order, then passes memberInfo to the fragment
 * adapter.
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
 * Reads and writes [ReportsToMembersQuery.Member] as JSON.
 */
object ReportsToMembersQuery_ResponseAdapter_Member : b_2<ReportsToMembersQuery.Member> {
  /**
   * Each name's position here is the index that the when branches below match, so reordering this
   * list means changing those branches too.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "reportsTo",
    "directReports"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      ReportsToMembersQuery.Member {
    var __typename: String? = null
    var reportsTo: ReportsToMembersQuery.ReportsTo? = null
    var directReports: List<ReportsToMembersQuery.DirectReport1?>? = null
    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
        1 -> reportsTo = d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_ReportsTo, true)).fromJson(reader, customScalarAdapters)
        2 -> directReports = d_2.b(d_2.a(d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_DirectReport1, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment can read its own fields
    reader.M0()
    val memberInfo = MemberInfoImpl_ResponseAdapter_MemberInfo.fromJson(reader, customScalarAdapters)

    // filterNotNull drops null entries, so a JSON list [a, null, b] becomes two entries; a missing
    // or null list stays null.
    return ReportsToMembersQuery.Member(
      __typename = __typename!!,
      reportsTo = reportsTo,
      directReports = directReports?.filterNotNull(),
      memberInfo = memberInfo
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ReportsToMembersQuery.Member,
  ) {
    writer.X0("__typename")
    d_2.a.toJson(writer, customScalarAdapters, value.__typename)
    writer.X0("reportsTo")
    d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_ReportsTo, true)).toJson(writer, customScalarAdapters, value.reportsTo)
    writer.X0("directReports")
    d_2.b(d_2.a(d_2.b(d_2.c(ReportsToMembersQuery_ResponseAdapter_DirectReport1, true)))).toJson(writer, customScalarAdapters, value.directReports)
    MemberInfoImpl_ResponseAdapter_MemberInfo.toJson(writer, customScalarAdapters, value.memberInfo)
  }
}
