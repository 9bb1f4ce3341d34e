/*
 * Reads and writes one mention inside an updated newsfeed comment: mentionedUserId, offset and
 * text. All three fields are required when reading, so an incomplete mention makes fromJson throw
 * instead of returning a partial object.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import graphql.b_2
import graphql.d_2
import graphql.o_2

object `UpdateNewsfeedCommentMutation_ResponseAdapter$Mention` :
    b_2<UpdateNewsfeedCommentMutation.Mention> {
  /**
   * Positions here decide which branch in fromJson fills which variable: 0 is mentionedUserId, 1
   * offset, 2 text.
   */
  private val RESPONSE_NAMES = listOf(
    "mentionedUserId",
    "offset",
    "text"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: o_2):
      UpdateNewsfeedCommentMutation.Mention {
    var mentionedUserId: Int? = null
    var offset: Int? = null
    var text: String? = null

    while(true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // mentionedUserId and offset share d_2.b, while text uses d_2.a.
        0 -> mentionedUserId = d_2.b.fromJson(reader,
            customScalarAdapters)
        1 -> offset = d_2.b.fromJson(reader, customScalarAdapters)
        2 -> text = d_2.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! makes every field mandatory: for input holding only offset and text, mentionedUserId is
    // still null after the loop and this call throws NullPointerException.
    return UpdateNewsfeedCommentMutation.Mention(
      mentionedUserId = mentionedUserId!!,
      offset = offset!!,
      text = text!!
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    value: UpdateNewsfeedCommentMutation.Mention
  ) {
    // Written in the same order as RESPONSE_NAMES, each key before its value.
    writer.X0("mentionedUserId")
    d_2.b.toJson(writer, customScalarAdapters, value.mentionedUserId)
    writer.X0("offset")
    d_2.b.toJson(writer, customScalarAdapters, value.offset)
    writer.X0("text")
    d_2.a.toJson(writer, customScalarAdapters, value.text)
  }
}
