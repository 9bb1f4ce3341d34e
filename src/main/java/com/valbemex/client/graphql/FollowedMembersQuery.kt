/*
 * Describes a GraphQL query that fetches one page of the members a given member follows within a
 * program. The results are read by cursor paging. The constructor supplies all four required
 * variables. The variables adapter writes them, and the response adapter builds the nested Data,
 * Member, Follows, Edge and Node classes. To get the next page, pass the returned
 * PageInfo.endCursor back in as nextPageCursor on a new instance.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.FollowedMembersQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.FollowedMembersQuery_VariablesAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Operation
import graphql.Query
import graphql.obj
import json.JsonWriter

data class FollowedMembersQuery(
  val currentUserId: String,
  val programId: String,
  val pageSize: Any,
  val nextPageCursor: String,
) : Query<FollowedMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FollowedMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FollowedMembersQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val member: Member?,
  ) : Operation.Data

  data class Member(
    val follows: Follows?,
  )

  data class Follows(
    val edges: List<Edge>?,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Each Node field is nullable, so a followed member may lack any profile detail.
   */
  data class Node(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?,
    val emailAddress: String?,
    val jobTitle: String?,
    val regionCode: String?,
  )

  data class PageInfo(
    val endCursor: String,
    val hasPreviousPage: Boolean?,
    val hasNextPage: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "91b1b80d9e906c1bd917e9b895bbbb24c1ad37b35281ad61e7e7359ced02ab27"

    val OPERATION_DOCUMENT: String
      get() = "query FollowedMembers(${'$'}currentUserId: ID!, ${'$'}programId: ID!, ${'$'}pageSize: PaginationAmount!, ${'$'}nextPageCursor: String!) { member(id: ${'$'}currentUserId, programId: ${'$'}programId) { follows(first: ${'$'}pageSize, after: ${'$'}nextPageCursor) { edges { node { id fullName mediumProfileImageURL emailAddress jobTitle regionCode } } pageInfo { endCursor hasPreviousPage hasNextPage } } } }"

    const val OPERATION_NAME: String = "FollowedMembers"
  }
}
