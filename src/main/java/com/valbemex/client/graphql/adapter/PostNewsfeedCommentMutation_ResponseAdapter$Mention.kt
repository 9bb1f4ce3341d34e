/*
 * Maps one mention inside a posted comment to and from JSON: the mentioned user's id, an integer
 * offset and the text, all three required when reading.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object `PostNewsfeedCommentMutation_ResponseAdapter$Mention`: JsonAdapter<PostNewsfeedCommentMutation.Mention> {
  private val RESPONSE_NAMES = listOf("mentionedUserId", "offset", "text")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement)
      : PostNewsfeedCommentMutation.Mention {
    var mentionedUserId:Int? = null
    var offset:Int? = null
    var text:String? = null
    // Each recognised name stores its value; the loop stops at the first selectName result outside
    // 0 to 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mentionedUserId = AwardCustomField.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> offset = AwardCustomField.intAdapter.fromJson(reader, customScalarAdapters)
        // The text comes through the untyped adapter, so a value that is not a String makes this
        // cast throw ClassCastException.
        2 -> text = AwardCustomField.anyAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // The non-null assertions make a missing field fail here with NullPointerException instead of
    // producing a partial Mention.
    return PostNewsfeedCommentMutation.Mention(
      mentionedUserId = mentionedUserId!!,
      offset = offset!!,
      text = text!!
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: PostNewsfeedCommentMutation.Mention
  ) {
    writer.writeName("mentionedUserId")
    AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.mentionedUserId)
    writer.writeName("offset")
    AwardCustomField.intAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.writeName("text")
    AwardCustomField.anyAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
