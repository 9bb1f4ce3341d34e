/*
 * Converts the Data of UpdateAboutMeMutation to and from JSON, and that Data holds a single field,
 * updateMemberProfileInfo. fromJson keeps reading while reader.K0 returns 0 and stops on any other
 * result. Both fromJson and toJson hand the nested object to the UpdateMemberProfileInfo adapter,
 * wrapped by d_2.c and then d_2.b.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateAboutMeMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateAboutMeMutation_ResponseAdapter$Data` : b_2<UpdateAboutMeMutation.Data> {
  private val RESPONSE_NAMES = listOf(
    "updateMemberProfileInfo"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateAboutMeMutation.Data {
    // Stays null when the key never matches, so the returned Data then carries a null
    // updateMemberProfileInfo; a repeated match overwrites the earlier value.
    var updateMemberProfileInfo: UpdateAboutMeMutation.UpdateMemberProfileInfo? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> updateMemberProfileInfo =
            d_2.b(
              d_2.c(`UpdateAboutMeMutation_ResponseAdapter$UpdateMemberProfileInfo`,
              false)
            ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateAboutMeMutation.Data(
      updateMemberProfileInfo = updateMemberProfileInfo
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateAboutMeMutation.Data
  ) {
    writer.X0("updateMemberProfileInfo")
    // Uses the same wrapped adapter chain as fromJson, so writing and reading go through identical
    // steps.
    d_2.b(
        d_2.c(`UpdateAboutMeMutation_ResponseAdapter$UpdateMemberProfileInfo`,
        false)
      ).toJson(writer, customScalarAdapters, value.updateMemberProfileInfo)
  }
}
