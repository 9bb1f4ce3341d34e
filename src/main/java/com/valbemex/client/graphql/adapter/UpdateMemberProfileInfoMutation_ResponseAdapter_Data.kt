/*
 * Converts the Data of UpdateMemberProfileInfoMutation, which holds only updateMemberProfileInfo,
 * between JSON and objects. Reading loops until K0 gives a result other than 0, and both
 * directions delegate the nested object to the matching UpdateMemberProfileInfo adapter wrapped by
 * d_2.c and d_2.b.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateMemberProfileInfoMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateMemberProfileInfoMutation_ResponseAdapter$Data` :
    b_2<UpdateMemberProfileInfoMutation.Data> {
  private val RESPONSE_NAMES = listOf(
    "updateMemberProfileInfo"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateMemberProfileInfoMutation.Data {
    // Remains null if the key is absent, and only the last value survives if the key is matched
    // more than once.
    var updateMemberProfileInfo: UpdateMemberProfileInfoMutation.UpdateMemberProfileInfo? = null

    // Branch numbers pair with positions in RESPONSE_NAMES; only position 0 exists, so any other
    // result ends the loop.
    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> updateMemberProfileInfo =
            d_2.b(d_2.c(`UpdateMemberProfileInfoMutation_ResponseAdapter$UpdateMemberProfileInfo`, false))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateMemberProfileInfoMutation.Data(
      updateMemberProfileInfo = updateMemberProfileInfo
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateMemberProfileInfoMutation.Data
  ) {
    writer.X0("updateMemberProfileInfo")
    // Mirrors the adapter chain in fromJson so output and input share one shape.
    d_2.b(d_2.c(`UpdateMemberProfileInfoMutation_ResponseAdapter$UpdateMemberProfileInfo`, false))
        .toJson(writer, customScalarAdapters, value.updateMemberProfileInfo)
  }
}
