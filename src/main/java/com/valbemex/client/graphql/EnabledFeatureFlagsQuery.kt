/*
 * Describes a GraphQL query that returns the names of enabled feature flags, optionally scoped to
 * one program. Its methods hand the companion constants and the two generated adapters to the
 * GraphQL runtime.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.EnabledFeatureFlagsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.EnabledFeatureFlagsQuery_VariablesAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.Operation
import com.apollographql.apollo3.api.Optional
import graphql.Query
import graphql.obj
import json.JsonWriter

data class EnabledFeatureFlagsQuery(
  val programID: Optional<Int> = Optional.Absent,
) : Query<EnabledFeatureFlagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EnabledFeatureFlagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EnabledFeatureFlagsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The list is non-null, unlike the nullable results of the sibling operations.
   */
  data class Data(
    val enabledFeatureFlags: List<String>,
  ) : Operation.Data

  companion object {
    const val OPERATION_ID: String =
        "e3154aec391f4ad7414c77c18810f673414285e532c10e4e23c44fef9c479ccb"

    val OPERATION_DOCUMENT: String
      get() = "query enabledFeatureFlags(${'$'}programID: Int) { enabledFeatureFlags(programId: ${'$'}programID) }"

    const val OPERATION_NAME: String = "enabledFeatureFlags"
  }
}
