/*
 * Describes a GraphQL mutation that removes a reaction from a newsfeed event, given one
 * NewsfeedEventReactionInput. The id, name and document methods return the companion constants.
 * Variables are written by the generated variables adapter, and responses are parsed through the
 * Data adapter into a nullable result that carries the reaction type.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.DeleteNewsfeedEventReactionMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.DeleteNewsfeedEventReactionMutation_VariablesAdapter
import com.valbemex.client.graphql.type.NewsfeedEventReactionInput
import com.valbemex.client.graphql.type.ReactionType
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Mutation
import graphql.Operation
import graphql.obj
import json.JsonWriter

data class DeleteNewsfeedEventReactionMutation(
  val input: NewsfeedEventReactionInput,
) : Mutation<DeleteNewsfeedEventReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The variables adapter is handed the whole mutation, so it reads the input field from this
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteNewsfeedEventReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteNewsfeedEventReactionMutation_ResponseAdapter.Data.obj(
      false)

  /**
   * The mutation's field is nullable, so callers must handle a null result as well as a null
   * reactionType.
   */
  data class Data(
    val deleteReactionFromNewsfeedEvent: DeleteReactionFromNewsfeedEvent?,
  ) : Operation.Data

  data class DeleteReactionFromNewsfeedEvent(
    val reactionType: ReactionType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4c19d6e11e80977b20ebe3d4207c4ef25da3d02fa6fb89d4936e1c3ba96d3ee3"

    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteNewsfeedEventReaction(${'$'}input: NewsfeedEventReactionInput!) { deleteReactionFromNewsfeedEvent(input: ${'$'}input) { reactionType } }"

    const val OPERATION_NAME: String = "DeleteNewsfeedEventReaction"
  }
}
