/*
 * Describes a GraphQL mutation keyed by programId and userId that returns one Boolean from
 * confirmProfileImageUploaded. As a data class it compares equal by both ids. serializeVariables
 * hands this object to the variables adapter, and adapter() builds its result from the response
 * adapter's Data.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.ConfirmProfileImageUploadedMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.ConfirmProfileImageUploadedMutation_VariablesAdapter
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.o_2
import graphql.x_2

data class ConfirmProfileImageUploadedMutation(
  val programId: Int,
  val userId: Int,
) : x_2<ConfirmProfileImageUploadedMutation.Data> {
  override fun id(): String = "bf6df5348bf3e05806834437ccae927fbb1bac81e7fe75ab6c0bab77c5152625"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2): Unit =
      ConfirmProfileImageUploadedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.c(ConfirmProfileImageUploadedMutation_ResponseAdapter.Data, false)

  override fun name(): String = "ConfirmProfileImageUploaded"

  /**
   * The Boolean is non-null here, so a reply always maps to true or false.
   */
  data class Data(val confirmProfileImageUploaded: Boolean) : a0_2.a_2

  companion object {
    /**
     * The two variables are assembled into an inline input object inside the document. They match
     * the two constructor fields one for one.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmProfileImageUploaded(\$programId: Int!, \$userId: Int!) { confirmProfileImageUploaded(input: { programId: \$programId userId: \$userId } ) }"
  }
}
