/*
 * Describes the GraphQL query that asks for an upload URL for a user's profile image. The three
 * constructor properties become the required variables, which serializeVariables writes through
 * the generated variables adapter. adapter() returns the parser for Data, which holds the returned
 * string.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.GetUploadUrlForProfileImageQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.GetUploadUrlForProfileImageQuery_VariablesAdapter
import com.valbemex.client.graphql.type.UploadFileType
import java.io.IOException
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.e0_2
import graphql.o_2

/**
 * As a data class, two queries are equal only when programId, uploadFileType and userId all match.
 */
data class GetUploadUrlForProfileImageQuery(
  val programId: Int,
  val uploadFileType: UploadFileType,
  val userId: Int,
) : e0_2<GetUploadUrlForProfileImageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetUploadUrlForProfileImage"

  @Throws(IOException::class)
  override fun serializeVariables(writer: g_2, customScalarAdapters: o_2):
      Unit {
    // Writes the variables through the generated adapter, and any IOException from the writer
    // reaches the caller.
    GetUploadUrlForProfileImageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = d_2.c(GetUploadUrlForProfileImageQuery_ResponseAdapter.Data,
      false)

  override fun id(): String ="234c0f4fff10dcdce1ed9add60c470f903075d639c1b5520de5d84e87473de09"

  /**
   * The field selects no sub-fields, so the result is one non-null String.
   */
  data class Data(
    val getUploadUrlForProfileImage: String
  ) : a0_2.a_2

  companion object {
    /**
     * The field argument is named type, and it receives the uploadFileType variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUploadUrlForProfileImage(\$programId: Int!, \$uploadFileType: UploadFileType!, \$userId: Int!) { getUploadUrlForProfileImage(programId: \$programId, type: \$uploadFileType, userId: \$userId) }"
  }
}
