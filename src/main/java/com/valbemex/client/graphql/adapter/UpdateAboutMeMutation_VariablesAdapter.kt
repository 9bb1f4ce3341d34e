/*
 * Writes the single aboutMe variable of UpdateAboutMeMutation as its name followed by its value
 * through d_2.a.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateAboutMeMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object UpdateAboutMeMutation_VariablesAdapter : b_2<UpdateAboutMeMutation> {
  /**
   * error always throws IllegalStateException, so this adapter can write but never read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateAboutMeMutation = error("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateAboutMeMutation
  ) {
    writer.X0("aboutMe")
    d_2.a.toJson(writer, customScalarAdapters, value.aboutMe)
  }
}
