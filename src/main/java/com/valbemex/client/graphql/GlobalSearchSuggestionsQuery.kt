/*
 * Describes one Apollo GraphQL query that fetches global search suggestions for an optional input
 * and types its answer. Variables go out through the variables adapter in serializeVariables. The
 * response comes back through the response adapter into Data, whose list holds
 * GlobalSearchSuggestion entries. Each entry carries its __typename and three nullable fragment
 * objects, one for each content kind spread in the operation text.
 */
package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.GlobalSearchSuggestionsQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.GlobalSearchSuggestionsQuery_VariablesAdapter
import com.valbemex.client.graphql.fragment.GlobalSearchMemberContent
import com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContent
import com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContent
import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import graphql.rootFieldOf

/**
 * The input defaults to Optional.Absent, which Apollo keeps apart from an explicit
 * Optional.Present(null). Equality, hashing and the printed form of the query all depend on this
 * value alone.
 */
class GlobalSearchSuggestionsQuery(val input: Optional<GlobalSearchSuggestionInput?> = Optional.Absent) :
    Query<GlobalSearchSuggestionsQuery.Data> {
  override fun adapter(): Adapter<Data> = GlobalSearchSuggestionsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = rootFieldOf(this)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "GlobalSearchSuggestions"

  override fun id(): String = "5a9b176df7f20abd144b8076a492e9b1db2ece4d24d7181cef9226af07de40cc"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GlobalSearchSuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Two queries built with equal inputs compare equal and hash alike, regardless of instance
   * identity.
   */
  override fun equals(other: Any?): Boolean = this === other || other is GlobalSearchSuggestionsQuery && input == other.input

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "GlobalSearchSuggestionsQuery(input=${input})"

  /**
   * Both the list and its elements may be null, so readers must check at two levels. A null list
   * hashes to 0 through Kotlin's nullable hashCode.
   */
  class Data(val globalSearchSuggestions: List<GlobalSearchSuggestion?>?) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || other is Data && globalSearchSuggestions == other.globalSearchSuggestions

    override fun hashCode(): Int = globalSearchSuggestions.hashCode()

    override fun toString(): String = "Data(globalSearchSuggestions=${globalSearchSuggestions})"
  }

  class GlobalSearchSuggestion(
    val __typename: String,
    val globalSearchMemberContent: GlobalSearchMemberContent?,
    val globalSearchSuggestionGroupContent: GlobalSearchSuggestionGroupContent?,
    val globalSearchSuggestionFeatureContent: GlobalSearchSuggestionFeatureContent?,
  ) {
    /**
     * Compares the type name and all three fragment objects, so two suggestions of the same type
     * with different content are unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GlobalSearchSuggestion && __typename == other.__typename && globalSearchMemberContent == other.globalSearchMemberContent && globalSearchSuggestionGroupContent == other.globalSearchSuggestionGroupContent && globalSearchSuggestionFeatureContent == other.globalSearchSuggestionFeatureContent

    /**
     * Uses the usual 31-multiplier combination, where a null fragment adds 0. With all three
     * fragments null, the result is the type name's hash multiplied by 31 three times, that is by
     * 29791.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = (result * 31) + (globalSearchMemberContent?.hashCode() ?: 0)
      result = (result * 31) + (globalSearchSuggestionGroupContent?.hashCode() ?: 0)
      result = (result * 31) + (globalSearchSuggestionFeatureContent?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GlobalSearchSuggestion(__typename=${__typename}, globalSearchMemberContent=${globalSearchMemberContent}, globalSearchSuggestionGroupContent=${globalSearchSuggestionGroupContent}, globalSearchSuggestionFeatureContent=${globalSearchSuggestionFeatureContent})"
  }

  companion object {
    /**
     * Each suggestion selects __typename and spreads three fragments. By GraphQL rules, a spread
     * yields fields only when the object's type meets that fragment's type condition, so fragments
     * for other content kinds return nothing for that element.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GlobalSearchSuggestions(${'$'}input: GlobalSearchSuggestionInput) { globalSearchSuggestions(input: ${'$'}input) { __typename ...globalSearchMemberContent ...globalSearchSuggestionGroupContent ...globalSearchSuggestionFeatureContent } }  fragment globalSearchMemberContent on GlobalSearchMemberContent { id name imageUrl jobTitle primaryGroup country }  fragment globalSearchSuggestionGroupContent on GlobalSearchSuggestionGroupContent { id name memberCount hierarchyName }  fragment globalSearchSuggestionFeatureContent on GlobalSearchSuggestionFeatureContent { id name defaultName description }"
  }
}
