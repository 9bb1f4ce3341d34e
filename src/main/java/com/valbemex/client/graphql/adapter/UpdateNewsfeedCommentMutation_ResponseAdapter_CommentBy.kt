/*
 * Reads and writes the comment author, the CommentBy object of UpdateNewsfeedCommentMutation, with
 * three string fields: id, fullName and mediumProfileImageURL. fromJson fills them as K0 reports
 * each position and stops on any other result, then builds CommentBy; toJson writes the three keys
 * in list order, each through d_2.e.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateNewsfeedCommentMutation_ResponseAdapter$CommentBy` :
    b_2<UpdateNewsfeedCommentMutation.CommentBy> {
  /**
   * Order matters: branches 0, 1 and 2 in fromJson map to id, fullName and mediumProfileImageURL
   * by position here, so reordering the list without the branches would swap fields.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "fullName",
    "mediumProfileImageURL"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateNewsfeedCommentMutation.CommentBy {
    // All three start null and stay null when missing, because the constructor call applies no !!.
    var id: String? = null
    var fullName: String? = null
    var mediumProfileImageURL: String? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> id = d_2.e.fromJson(reader, customScalarAdapters)
        1 -> fullName = d_2.e.fromJson(reader, customScalarAdapters)
        2 -> mediumProfileImageURL = d_2.e.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UpdateNewsfeedCommentMutation.CommentBy(
      id = id,
      fullName = fullName,
      mediumProfileImageURL = mediumProfileImageURL
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateNewsfeedCommentMutation.CommentBy
  ) {
    // Keys are written in the same order as RESPONSE_NAMES, each immediately before its value.
    writer.X0("id")
    d_2.e.toJson(writer,
        customScalarAdapters, value.id)
    writer.X0("fullName")
    d_2.e.toJson(writer,
        customScalarAdapters, value.fullName)
    writer.X0("mediumProfileImageURL")
    d_2.e.toJson(writer,
        customScalarAdapters, value.mediumProfileImageURL)
  }
}
