/*
 * Models a GraphQL mutation that sets a preferred first name and a personal pronoun through
 * updateMemberProfileInfo and reads back an optional accepted flag. The operation exposes its
 * fixed id, document and name. Its variables are written by
 * UpdateMemberProfileInfoMutation_VariablesAdapter, and the reply is decoded by the response
 * adapter wrapped with AwardCustomField.wrap. Equality and hashing combine both constructor
 * values.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateMemberProfileInfoMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateMemberProfileInfoMutation_VariablesAdapter
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import json.JsonStreamWriter
import java.io.IOException

class UpdateMemberProfileInfoMutation(
  val firstName: Any,
  val pronoun: String,
) : AddPointsInfo<UpdateMemberProfileInfoMutation.Data> {
  override fun id(): String = "141ff166e8169f2ba3aa500278ac25f2156fc8e9a72e028897a79bf8c7498aef"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateMemberProfileInfo"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    UpdateMemberProfileInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): JsonAdapter<Data> =
      AwardCustomField.wrap(UpdateMemberProfileInfoMutation_ResponseAdapter.Data, false)

  override fun toString(): String = "UpdateMemberProfileInfoMutation(firstName=$firstName, pronoun=$pronoun)"

  /**
   * This combines both fields in declaration order. For example, if firstName hashes to 2 and
   * pronoun to 5, the result is 31*2+5 = 67.
   */
  override fun hashCode(): Int {
    var result = firstName.hashCode()
    result = 31 * result + pronoun.hashCode()
    return result
  }

  /**
   * Both firstName and pronoun must match, the same fields hashCode uses.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is UpdateMemberProfileInfoMutation) return false
    if (firstName != other.firstName) return false
    if (pronoun != other.pronoun) return false

    return true
  }

  data class Data(
    val updateMemberProfileInfo: UpdateMemberProfileInfo?,
  ) : GraphqlOperation.Data

  data class UpdateMemberProfileInfo(
    val accepted: Boolean?,
  )

  companion object {
    /**
     * $firstName maps to preferredFirstName and $pronoun to personalPronoun. Both are declared
     * non-null, and only accepted is selected.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMemberProfileInfo(\$firstName: SafeString!, \$pronoun: String!) { updateMemberProfileInfo(input: { preferredFirstName: \$firstName personalPronoun: \$pronoun } ) { accepted } }"
  }
}
