/*
 * Describes one Apollo GraphQL query that asks the server whether a named feature is enabled. The
 * non-null featureName is written out by the variables adapter as the required String! variable.
 * The answer's single boolean field is read back into Data by the response adapter.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.IsFeatureEnabledQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.IsFeatureEnabledQuery_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

/**
 * featureName is the only state, and equality, hashing and the printed form all use it.
 */
class IsFeatureEnabledQuery(val featureName: String) : Query<IsFeatureEnabledQuery.Data> {
  override fun adapter(): Adapter<Data> = IsFeatureEnabledQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = rootFieldOf(this)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the lowercase operation name declared in OPERATION_DOCUMENT.
   */
  override fun name(): String = "isFeatureEnabled"

  override fun id(): String = "be8de581460da913dfcd69e9550780fdc8543cddd60a54cca30f6f98f621843c"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFeatureEnabledQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean = this === other || other is IsFeatureEnabledQuery && featureName == other.featureName

  override fun hashCode(): Int = featureName.hashCode()

  override fun toString(): String = "IsFeatureEnabledQuery(featureName=${featureName})"

  /**
   * The flag is nullable, so callers must handle null separately from false. A null flag hashes to
   * 0 through Kotlin's nullable hashCode.
   */
  class Data(val isFeatureEnabled: Boolean?) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data && isFeatureEnabled == other.isFeatureEnabled

    override fun hashCode(): Int = isFeatureEnabled.hashCode()

    override fun toString(): String = "Data(isFeatureEnabled=${isFeatureEnabled})"
  }

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query isFeatureEnabled(${'$'}featureName: String!) { isFeatureEnabled(featureName: ${'$'}featureName) }"
  }
}
