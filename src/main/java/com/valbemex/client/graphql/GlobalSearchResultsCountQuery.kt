/*
 * Describes one GraphQL query that sends an optional search input and reads back a list of type
 * and number pairs. The caller passes the query to the Apollo runtime. The runtime sends
 * document() and name(), writes the variables through serializeVariables, and parses the reply
 * with the adapter returned by adapter(). The nested Data, GlobalSearchResults and Count classes
 * follow the selection set field for field.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.`GlobalSearchResultsCountQuery_ResponseAdapter$Data`
import com.valbemex.client.graphql.adapter.GlobalSearchResultsCountQuery_VariablesAdapter
import com.valbemex.client.graphql.type.GlobalSearchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

/**
 * The Absent default leaves the variable out of the request entirely. Present(null) sends an
 * explicit null instead.
 */
data class GlobalSearchResultsCountQuery(
  val input: Optional<GlobalSearchInput?> = Optional.Absent
) : Query<GlobalSearchResultsCountQuery.Data> {
  override fun rootField(): CompiledField = rootFieldOf(this)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes an "input" entry only when input is Present, so a default-built query sends no
   * variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GlobalSearchResultsCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  /**
   * obj() adds the surrounding JSON object, because the Data adapter reads and writes only the
   * fields inside it.
   */
  override fun adapter(): Adapter<Data> = `GlobalSearchResultsCountQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val globalSearchResults: GlobalSearchResults?
  ) : Query.Data

  data class GlobalSearchResults(
    val counts: List<Count>?
  )

  /**
   * Both fields are non-null, and the Count adapter's !! checks enforce this.
   */
  data class Count(
    val type: String,
    val number: Int
  )

  companion object {
    /**
     * The backslashes stop Kotlin from interpolating $input, so the server receives the literal
     * GraphQL variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GlobalSearchResultsCount(\$input: GlobalSearchInput) { globalSearchResults(input: \$input) { counts { type number } } }"

    const val OPERATION_ID: String = "5a8899dcddfd9d00aa1583530406d120f83691b379cf6c0120ea7412b670ae04"

    const val OPERATION_NAME: String = "GlobalSearchResultsCount"
  }
}
