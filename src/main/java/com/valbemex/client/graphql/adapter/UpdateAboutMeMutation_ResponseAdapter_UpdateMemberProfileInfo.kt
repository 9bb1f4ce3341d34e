/*
 * Reads and writes the UpdateMemberProfileInfo object of UpdateAboutMeMutation, whose only field
 * is the Boolean accepted. fromJson loops while K0 returns 0, and toJson writes the key followed
 * by the value, both through d_2.h.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateAboutMeMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateAboutMeMutation_ResponseAdapter$UpdateMemberProfileInfo` :
    b_2<UpdateAboutMeMutation.UpdateMemberProfileInfo> {
  private val RESPONSE_NAMES = listOf(
    "accepted"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateAboutMeMutation.UpdateMemberProfileInfo {
    // Left null if accepted never appears, and the constructor receives that null unchanged
    // because no !! is applied.
    var accepted: Boolean? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> accepted = d_2.h.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateAboutMeMutation.UpdateMemberProfileInfo(
      accepted = accepted
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateAboutMeMutation.UpdateMemberProfileInfo
  ) {
    // The key is written unconditionally, even when value.accepted is null.
    writer.X0("accepted")
    d_2.h.toJson(writer,
        customScalarAdapters, value.accepted)
  }
}
