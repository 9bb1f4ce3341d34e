/*
 * Converts the Data of UpdateNewsfeedCommentMutation, whose single field is updateNewsfeedComment,
 * to and from JSON. Reading loops while K0 returns 0, and both directions pass the nested comment
 * to the UpdateNewsfeedComment adapter wrapped by d_2.c and d_2.b.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateNewsfeedCommentMutation_ResponseAdapter$Data` :
    b_2<UpdateNewsfeedCommentMutation.Data> {
  private val RESPONSE_NAMES = listOf(
    "updateNewsfeedComment"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateNewsfeedCommentMutation.Data {
    // Null unless the key is matched; a later match replaces an earlier one.
    var updateNewsfeedComment: UpdateNewsfeedCommentMutation.UpdateNewsfeedComment? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> updateNewsfeedComment =
            d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$UpdateNewsfeedComment`, false))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateNewsfeedCommentMutation.Data(
      updateNewsfeedComment = updateNewsfeedComment
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateNewsfeedCommentMutation.Data
  ) {
    writer.X0("updateNewsfeedComment")
    // Same wrapper chain as in fromJson, keeping written and read shapes aligned.
    d_2.b(d_2.c(`UpdateNewsfeedCommentMutation_ResponseAdapter$UpdateNewsfeedComment`, false))
        .toJson(writer, customScalarAdapters, value.updateNewsfeedComment)
  }
}
