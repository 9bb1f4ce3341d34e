/*
 * Describes a GraphQL query for one program's members, optionally limited to the given ids, asking
 * only for id, first name, full name and medium profile image URL. MembersQuery_VariablesAdapter
 * writes the constructor fields out as variables, and MembersQuery_ResponseAdapter reads the reply
 * into Data. Every Member field is nullable, so any of them may be missing.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.MembersQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.MembersQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import graphql.OperationWithData
import java.io.IOException

data class MembersQuery(
  val ids: Optional2<List<String>>,
  val programId: String,
) : OperationWithData<MembersQuery.Data> {
  data class Data(
    val members: List<Member>?,
  ) : GraphqlOperation.Data

  data class Member(
    val id: String?,
    val firstName: String?,
    val fullName: String?,
    val mediumProfileImageURL: String?,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() =
        """
        query Members(${'$'}ids: [ID!], ${'$'}programId: ID!) { members(ids: ${'$'}ids, programId: ${'$'}programId) { id firstName fullName mediumProfileImageURL } }
        """.trimIndent()
  }

  override fun name(): String = "Members"

  override fun id(): String = "2c48b0de7a5fcd80fc471778f24eb297e29b17f939429aad02a79b7c7c6eb728"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): JsonAdapter<Data> = AwardCustomField.obj(MembersQuery_ResponseAdapter.Data, false)

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement): Unit =
      MembersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
