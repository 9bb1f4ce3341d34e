/*
 * Describes the paged GraphQL query for reactions on one newsfeed event. The constructor
 * properties are the query variables, and serializeVariables passes them to the generated
 * variables adapter. adapter() returns the parser that fills the nested Data,
 * NewsfeedEventReactions, Reaction, ReactedBy and PageInfo tree. The pageInfo selection returns
 * endCursor and the page flags alongside the after cursor variable.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.GetNewsfeedEventReactionsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.GetNewsfeedEventReactionsQuery_VariablesAdapter
import com.valbemex.client.graphql.type.ReactionType
import java.io.IOException
import graphql.a0_2
import graphql.b_2
import com.apollographql.apollo3.api.Optional as c0_2
import graphql.d_2
import graphql.e0_2
import graphql.o_2

/**
 * Only sourceId is a required Int; reactionType and after are Apollo Optional values, so each can
 * be omitted from the request, which differs from sending null; first is typed Any and matches the
 * PaginationAmount! type in the document.
 */
data class GetNewsfeedEventReactionsQuery(
  val sourceId: Int,
  val reactionType: c0_2<String?>,
  val after: c0_2<String?>,
  val first: Any,
) : e0_2<GetNewsfeedEventReactionsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetNewsfeedEventReactions"

  @Throws(IOException::class)
  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2): Unit {
    // Writes all four variables through the generated adapter, and any IOException from the writer
    // reaches the caller.
    GetNewsfeedEventReactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.c(GetNewsfeedEventReactionsQuery_ResponseAdapter.Data,
      false)

  override fun id(): String =
      "3ded176ae1faa446dbbc0165fa326ff1f58db6cea93ba074b20ec759923d6806"

  data class Data(
    val newsfeedEventReactions: NewsfeedEventReactions?
  ) : a0_2.a_2

  /**
   * The type requires pageInfo, so a parsed result holds a PageInfo even when reactions is null or
   * empty.
   */
  data class NewsfeedEventReactions(
    val reactions: List<Reaction?>?,
    val pageInfo: PageInfo
  )

  data class Reaction(
    val reactionType: ReactionType?,
    val reactedBy: ReactedBy?
  )

  data class ReactedBy(
    val id: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?
  )

  data class PageInfo(
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val endCursor: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query GetNewsfeedEventReactions(\$sourceId: Int!, \$reactionType: String, \$after: String, \$first: PaginationAmount!) { newsfeedEventReactions(sourceId: \$sourceId, reactionType: \$reactionType, after: \$after, first: \$first) { reactions { reactionType reactedBy { id fullName mediumProfileImageURL } } pageInfo { hasNextPage hasPreviousPage endCursor } } }"
  }
}
