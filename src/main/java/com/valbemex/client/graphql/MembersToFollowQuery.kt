/*
 * Describes a paged GraphQL query for the members one user is suggested to follow within a
 * program. MembersToFollowQuery_VariablesAdapter writes the four constructor values out as
 * variables. MembersToFollowQuery_ResponseAdapter fills the nested classes from Data down to Node
 * and PageInfo, which mirror the selection set.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.MembersToFollowQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.MembersToFollowQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import java.io.IOException

data class MembersToFollowQuery(
  val currentUserId: String,
  val programId: String,
  val pageSize: Any,
  val nextPageCursor: String,
) : OperationWithData<MembersToFollowQuery.Data> {
  data class Data(
    val member: Member?,
  ) : GraphqlOperation.Data

  data class Member(
    val membersToFollow: MembersToFollow?,
  )

  data class MembersToFollow(
    val totalCount: Int,
    val edges: List<Edge>?,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?,
  )

  data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val startCursor: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        """
        query MembersToFollow(${'$'}currentUserId: ID!, ${'$'}programId: ID!, ${'$'}pageSize: PaginationAmount!, ${'$'}nextPageCursor: String!) { member(id: ${'$'}currentUserId, programId: ${'$'}programId) { membersToFollow(first: ${'$'}pageSize, after: ${'$'}nextPageCursor) { totalCount edges { node { id fullName mediumProfileImageURL } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } } }
        """.trimIndent()
  }

  override fun name(): String = "MembersToFollow"

  override fun id(): String = "efb4c68b94c51cd2ee0445b56e13917ffebdad8a30fca0add5d6bdef6766975e"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(MembersToFollowQuery_ResponseAdapter.Data, false)

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit =
      MembersToFollowQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
