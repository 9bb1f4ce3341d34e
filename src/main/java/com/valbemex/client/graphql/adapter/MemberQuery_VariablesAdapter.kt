/*
 * Writes the MemberQuery variables id and programId as JSON, each name followed by its value
 * through d_2.a.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.MemberQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object MemberQuery_VariablesAdapter : b_2<MemberQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      MemberQuery {
    // Always throws, so this adapter can only write variables and never parse them.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MemberQuery
  ) {
    writer.X0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.X0("programId")
    d_2.a.toJson(writer, customScalarAdapters, value.programId)
  }
}
