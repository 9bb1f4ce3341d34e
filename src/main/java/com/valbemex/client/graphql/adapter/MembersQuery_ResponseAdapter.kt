/*
 * Converts between JSON and MembersQuery results: Data holds a list of members, and Member holds
 * four text fields. Data.fromJson passes the "members" value through a stack of wrappers around
 * the Member adapter and drops null entries from the list it gets back. Data.toJson writes the
 * list through the same stack. Member reads by index as listed in RESPONSE_NAMES and writes the
 * names in that same order.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.MembersQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object MembersQuery_ResponseAdapter {
  object Data : b_2<MembersQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("members")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MembersQuery.Data {
      var members: List<MembersQuery.Member>? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // The safe call runs filterNotNull only on a non-null result, so a missing or null list
          // stays null, while a list like [m1, null, m2] becomes [m1, m2].
          0 -> members =
              d_2.b(d_2.a(d_2.b(d_2.c(Member,
              false)))).fromJson(reader, customScalarAdapters)?.filterNotNull()

          else -> break
        }
      }
      return MembersQuery.Data(
        members = members
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MembersQuery.Data
    ) {
      writer.X0("members")
      // Uses the same wrapper stack as fromJson. Because read-side null entries were dropped,
      // writing a list back never restores them.
      d_2.b(d_2.a(d_2.b(d_2.c(Member,
          false)))).toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Member : b_2<MembersQuery.Member> {
    /**
     * Indices 0 to 3 match the branches in fromJson, and any other K0 result ends the read.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id",
        "firstName",
        "fullName",
        "mediumProfileImageURL",)

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MembersQuery.Member {
      var id: String? = null
      var firstName: String? = null
      var fullName: String? = null
      var mediumProfileImageURL: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> firstName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> fullName = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MembersQuery.Member(
        id = id,
        firstName = firstName,
        fullName = fullName,
        mediumProfileImageURL = mediumProfileImageURL
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MembersQuery.Member
    ) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("firstName")
      d_2.e.toJson(writer, customScalarAdapters, value.firstName)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
    }
  }
}
