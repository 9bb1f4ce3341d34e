/*
 * Defines a GraphQL query that fetches one member by the two ID variables, along with that
 * member's reportsTo entry (which has its own directReports) and the member's own directReports.
 * Every level carries the memberInfo fragment fields. A variables adapter writes the constructor
 * values, and a response adapter parses the reply into the nested data classes below. Equality and
 * hashing use only the two variables.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.ReportsToMembersQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.ReportsToMembersQuery_VariablesAdapter
import com.valbemex.client.graphql.fragment.MemberInfo
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData
import json.JsonStreamWriter

class ReportsToMembersQuery(
  val currentUserId: String,
  val programId: String
) : OperationWithData<ReportsToMembersQuery.Data> {
  override fun id(): String = "0446cb9066201d5a8800665626ea1abe782e0d3cd6e181d6d06ae9785a3e2b77"

  override fun name(): String = "ReportsToMembers"

  /**
   * Writes this query's variables as JSON.
   */
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
      ReportsToMembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data response adapter with Adapters.obj, so parsing yields the Data class
   * below.
   */
  override fun adapter(): JsonAdapter<Data> = Adapters.obj(ReportsToMembersQuery_ResponseAdapter.Data,
      false)

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is ReportsToMembersQuery) {
          return false
      }
      val query = other
      if (currentUserId != query.currentUserId) {
          return false
      }
      if (programId != query.programId) {
          return false
      }
      return true
  }

  public override fun hashCode(): Int {
      // Combines the same two fields equals compares: if the hashes were 1 and 2, the result would
      // be 1*31+2 = 33.
      var i = currentUserId.hashCode()
      i = i * 31
      return i + programId.hashCode()
  }

  public override fun toString(): String = "ReportsToMembersQuery(currentUserId=$currentUserId, programId=$programId)"

  companion object {
    /**
     * __typename is selected next to each memberInfo spread, so every nested class stores it.
     */
    public val OPERATION_DOCUMENT: String =
        ("query ReportsToMembers(${'$'}currentUserId: ID!, ${'$'}programId: ID!) { member(id: ${'$'}currentUserId, programId: ${'$'}programId) { __typename ...memberInfo reportsTo { __typename ...memberInfo directReports { __typename ...memberInfo } } directReports { __typename ...memberInfo } } } " +
        " fragment memberInfo on Member { fullName id jobTitle mediumProfileImageURL }")
  }

  /**
   * Element type of reportsTo.directReports.
   */
  data class DirectReport(
    val __typename: String,
    val memberInfo: MemberInfo
  )

  data class ReportsTo(
    val __typename: String,
    val directReports: List<DirectReport>?,
    val memberInfo: MemberInfo
  )

  /**
   * Element type of the member's own directReports; it has the same shape as DirectReport.
   */
  data class DirectReport1(
    val __typename: String,
    val memberInfo: MemberInfo
  )

  data class Member(
    val __typename: String,
    val reportsTo: ReportsTo?,
    val directReports: List<DirectReport1>?,
    val memberInfo: MemberInfo
  )

  /**
   * member is nullable, so a reply without a member parses to Data(null).
   */
  data class Data(
    val member: Member?
  ) : GraphqlOperation.Data
}
