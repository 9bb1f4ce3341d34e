/*
 * Writes the MembersQuery variables as JSON. ids is written only when it is Optional.Present, and
 * programId is always written.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.MembersQuery
import graphql.b_2
import com.apollographql.apollo3.api.Optional as c0_2
import graphql.d_2
import graphql.o_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object MembersQuery_VariablesAdapter : b_2<MembersQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      MembersQuery {
    // Always throws; this adapter only writes variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MembersQuery
  ) {
    // "ids" is written only when the optional value is present
    if (value.ids is c0_2.Present) {
      writer.X0("ids")
      // The cast repeats the Present check above, and d_2.d receives the Present wrapper itself,
      // not an unwrapped list.
      d_2.d(d_2.b(d_2.a(d_2.a))).toJson(writer,
          customScalarAdapters, (value.ids as c0_2.Present))
    }
    writer.X0("programId")
    d_2.a.toJson(writer, customScalarAdapters, value.programId)
  }
}
