/*
 * Models a GraphQL mutation that sends one optional UpdateNewsfeedCommentInput and reads back the
 * updated comment. That comment carries its author, text, date, media URL, mentions and uuid. The
 * class provides its fixed id, document and name. Variables are written by
 * UpdateNewsfeedCommentMutation_VariablesAdapter, and the reply is decoded by the response adapter
 * passed to AwardCustomField.wrap. Equality and hashing depend only on the input wrapper.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateNewsfeedCommentMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateNewsfeedCommentMutation_VariablesAdapter
import com.valbemex.client.graphql.type.UpdateNewsfeedCommentInput
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamWriter
import java.io.IOException

class UpdateNewsfeedCommentMutation(
  val input: Optional2<UpdateNewsfeedCommentInput> = Optional2.Absent,
) : AddPointsInfo<UpdateNewsfeedCommentMutation.Data> {
  override fun id(): String = "4b9bcb0f325214b3d17815c54c0e7c5acf21f674f8b672400a7eb6bdfb3d917d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateNewsfeedComment"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    UpdateNewsfeedCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): JsonAdapter<Data> =
      AwardCustomField.wrap(UpdateNewsfeedCommentMutation_ResponseAdapter.Data, false)

  override fun toString(): String = "UpdateNewsfeedCommentMutation(input=$input)"

  override fun hashCode(): Int = input.hashCode()

  /**
   * Comparison is on the Optional2 wrappers, so an Absent input and a present input are treated as
   * different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is UpdateNewsfeedCommentMutation) return false
    if (input != other.input) return false

    return true
  }

  data class Data(
    val updateNewsfeedComment: UpdateNewsfeedComment?,
  ) : GraphqlOperation.Data

  /**
   * uuid and commentText are non-null while the other fields may be null. commentText is typed
   * Any, and mentions may be null as a whole.
   */
  data class UpdateNewsfeedComment(
    val commentBy: CommentBy?,
    val commentText: Any,
    val date: String?,
    val mediaUrl: String?,
    val mentions: List<Mention>?,
    val uuid: String,
  )

  data class CommentBy(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?,
  )

  /**
   * Every mention in the reply must carry an integer user id, an integer offset and a text string,
   * since none of these is nullable.
   */
  data class Mention(
    val mentionedUserId: Int,
    val offset: Int,
    val text: String,
  )

  companion object {
    /**
     * The selection set matches the nested classes field for field: commentBy, then commentText,
     * date, mediaUrl, mentions and uuid.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateNewsfeedComment(\$input: UpdateNewsfeedCommentInput) { updateNewsfeedComment(input: \$input) { commentBy { id fullName mediumProfileImageURL } commentText date mediaUrl mentions { mentionedUserId offset text } uuid } }"
  }
}
