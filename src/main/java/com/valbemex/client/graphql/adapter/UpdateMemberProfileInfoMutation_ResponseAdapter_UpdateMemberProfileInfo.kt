/*
 * Reads and writes the UpdateMemberProfileInfo object of UpdateMemberProfileInfoMutation, carrying
 * the single Boolean accepted through d_2.h. fromJson stops at the first K0 result other than 0.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateMemberProfileInfoMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateMemberProfileInfoMutation_ResponseAdapter$UpdateMemberProfileInfo` :
    b_2<UpdateMemberProfileInfoMutation.UpdateMemberProfileInfo> {
  private val RESPONSE_NAMES = listOf(
    "accepted"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateMemberProfileInfoMutation.UpdateMemberProfileInfo {
    // No !! follows, so a response without accepted yields an object whose accepted is null
    // instead of an exception.
    var accepted: Boolean? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> accepted = d_2.h.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateMemberProfileInfoMutation.UpdateMemberProfileInfo(
      accepted = accepted
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateMemberProfileInfoMutation.UpdateMemberProfileInfo
  ) {
    // Writes the key before the value, whether or not accepted is null.
    writer.X0("accepted")
    d_2.h.toJson(writer,
        customScalarAdapters, value.accepted)
  }
}
