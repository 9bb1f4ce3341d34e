/*
 * Describes the ToggleFollowMember GraphQL mutation. It sends one required member id and reads
 * back whether the follow succeeded, along with the followee and follower ids. The variables
 * adapter writes id, and adapter() wraps the response adapter that builds Data.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.ToggleFollowMemberMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.ToggleFollowMemberMutation_VariablesAdapter
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.toAdapter
import json.JsonStreamWriter

/**
 * id is a non-null Int with no default because the document declares the variable as Int!.
 */
data class ToggleFollowMemberMutation(
  val id: Int,
) : AddPointsInfo<ToggleFollowMemberMutation.Data> {
  override fun adapter(): JsonAdapter<Data> =
      toAdapter(ToggleFollowMemberMutation_ResponseAdapter.Data, false)

  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    ToggleFollowMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String =
      "d86627eab6d7873e9f4d947d7d1cf02ca63127554017f037111cb27d209b599c"

  override fun name(): String = "ToggleFollowMember"

  companion object {
    /**
     * The $id variable is not passed as a direct argument. It is nested inside an inline input
     * object as followeeId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ToggleFollowMember(${'$'}id: Int!) { toggleFollowMember(input: { followeeId: ${'$'}id } ) { memberFollowedSuccessfully followeeId followerId } }"
  }

  data class Data(
    val toggleFollowMember: ToggleFollowMember?,
  ) : GraphqlOperation.Data

  data class ToggleFollowMember(
    val memberFollowedSuccessfully: Boolean?,
    val followeeId: Int?,
    val followerId: Int?,
  )
}
