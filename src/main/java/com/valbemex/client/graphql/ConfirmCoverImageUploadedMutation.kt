/*
 * Describes a GraphQL mutation that takes two required integers, programId and userId, and reads
 * back a single Boolean. serializeVariables passes this object to the variables adapter. adapter()
 * builds its result from the response adapter's Data.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.ConfirmCoverImageUploadedMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.ConfirmCoverImageUploadedMutation_VariablesAdapter
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.o_2
import graphql.x_2

data class ConfirmCoverImageUploadedMutation(
  val programId: Int,
  val userId: Int,
) : x_2<ConfirmCoverImageUploadedMutation.Data> {
  override fun id(): String = "be04907b13bcb003fc2124e396499b2252bc516a1ccc5ad531a74a92d565340b"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2): Unit =
      ConfirmCoverImageUploadedMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.c(ConfirmCoverImageUploadedMutation_ResponseAdapter.Data, false)

  override fun name(): String = "ConfirmCoverImageUploaded"

  /**
   * The field is non-null, unlike the flags in the other operations, so Data cannot hold a missing
   * value.
   */
  data class Data(val confirmCoverImageUploaded: Boolean) : a0_2.a_2

  companion object {
    /**
     * The document builds the input object inline from the two Int! variables, so callers pass
     * plain integers and no input type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmCoverImageUploaded(\$programId: Int!, \$userId: Int!) { confirmCoverImageUploaded(input: { programId: \$programId userId: \$userId } ) }"
  }
}
