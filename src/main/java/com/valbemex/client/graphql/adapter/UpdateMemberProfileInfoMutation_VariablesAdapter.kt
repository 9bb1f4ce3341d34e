/*
 * Writes the two variables of UpdateMemberProfileInfoMutation, firstName and then pronoun, each as
 * a name followed by its value; reading is not supported.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateMemberProfileInfoMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object UpdateMemberProfileInfoMutation_VariablesAdapter :
    b_2<UpdateMemberProfileInfoMutation> {
  /**
   * error always throws, so any attempt to read these variables fails at once.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateMemberProfileInfoMutation = error("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateMemberProfileInfoMutation
  ) {
    writer.X0("firstName")
    d_2.d.toJson(writer,
        customScalarAdapters, value.firstName)
    // pronoun goes through d_2.a while firstName uses d_2.d, so the two fields are not encoded by
    // the same adapter.
    writer.X0("pronoun")
    d_2.a.toJson(writer, customScalarAdapters, value.pronoun)
  }
}
