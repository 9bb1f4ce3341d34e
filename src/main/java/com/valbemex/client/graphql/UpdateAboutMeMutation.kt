/*
 * Models a GraphQL mutation that sends one string variable, aboutMe, and reads back an optional
 * accepted flag from updateMemberProfileInfo. The class supplies its fixed id, document text and
 * name. It writes its variables through UpdateAboutMeMutation_VariablesAdapter and decodes the
 * reply with the response adapter passed to AwardCustomField.wrap. Equality and hashing rest only
 * on aboutMe.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.UpdateAboutMeMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.UpdateAboutMeMutation_VariablesAdapter
import graphql.AddPointsInfo
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.GraphqlOperation
import graphql.JsonAdapter
import json.JsonStreamWriter
import java.io.IOException

class UpdateAboutMeMutation(
  val aboutMe: String,
) : AddPointsInfo<UpdateAboutMeMutation.Data> {
  override fun id(): String = "e811c13735b6135bf7092e625633cf6681f3aafaec04628bc8fe5f61249d5386"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "UpdateAboutMe"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) {
    UpdateAboutMeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): JsonAdapter<Data> = AwardCustomField.wrap(UpdateAboutMeMutation_ResponseAdapter.Data,
      false)

  override fun toString(): String = "UpdateAboutMeMutation(aboutMe=$aboutMe)"

  override fun hashCode(): Int = aboutMe.hashCode()

  /**
   * Two instances are equal exactly when their aboutMe strings match, which keeps equals
   * consistent with hashCode above.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is UpdateAboutMeMutation) return false
    if (aboutMe != other.aboutMe) return false

    return true
  }

  /**
   * The field is nullable, so a reply whose updateMemberProfileInfo is null still yields a Data
   * object.
   */
  data class Data(
    val updateMemberProfileInfo: UpdateMemberProfileInfo?,
  ) : GraphqlOperation.Data

  data class UpdateMemberProfileInfo(
    val accepted: Boolean?,
  )

  companion object {
    /**
     * The document declares $aboutMe as a non-null String and places it in the input object of
     * updateMemberProfileInfo. It selects only accepted, matching UpdateMemberProfileInfo. Each $
     * is escaped so Kotlin does not interpolate it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateAboutMe(\$aboutMe: String!) { updateMemberProfileInfo(input: { aboutMe: \$aboutMe } ) { accepted } }"
  }
}
