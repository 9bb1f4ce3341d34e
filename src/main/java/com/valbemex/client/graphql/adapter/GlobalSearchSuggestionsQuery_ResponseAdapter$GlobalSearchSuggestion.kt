/*
 * Decodes one suggestion object by first reading only __typename. Then, for each of three fragment
 * types that the typename satisfies, it rewinds the reader and lets that fragment's adapter parse
 * the same object from its start. Fragments that don't apply stay null, so a suggestion may carry
 * zero, one or several fragment values. Writing goes the other way: it emits __typename, then the
 * fields of every non-null fragment into the same object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.GlobalSearchSuggestionsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.evaluate
import graphql.possibleTypes
import graphql.stringAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

/**
 * @see [com.valbemex.client.graphql.GlobalSearchSuggestionsQuery.GlobalSearchSuggestion]
 */
object `GlobalSearchSuggestionsQuery_ResponseAdapter$GlobalSearchSuggestion`:
    JsonAdapter<GlobalSearchSuggestionsQuery.GlobalSearchSuggestion>{
  /**
   * Only __typename is selected here; fragment fields are read later by the fragment adapters
   * after a rewind.
   */
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchSuggestionsQuery.GlobalSearchSuggestion {
    var typename: String? = null


    // Any selectName result other than 0 ends this first pass over the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __typename = typename

    // A suggestion without __typename fails here with IllegalStateException before any fragment is
    // read, since every fragment decision below depends on it.
    check(__typename != null) {
      "__typename was not found"
    }

    // Each fragment is read from the start of the object again when the typename matches it
    val globalSearchMemberContent =
        if (evaluate(possibleTypes("GlobalSearchMemberContent"),
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext)) {
      // Without the rewind, the reader would sit past __typename and the fragment adapter would
      // miss fields that came before that point.
      reader.rewind()
      com.valbemex.client.graphql.fragment.GlobalSearchMemberContentImpl_ResponseAdapter.GlobalSearchMemberContent.
          fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    // This check is made independently of the member check, so one typename can fill both values.
    val globalSearchSuggestionGroupContent =
        if (evaluate(possibleTypes("GlobalSearchSuggestionGroupContent"),
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext)) {
      reader.rewind()
      com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContentImpl_ResponseAdapter.GlobalSearchSuggestionGroupContent.
          fromJson(reader, customScalarAdapters)
    } else {
      // For example, if the typename satisfies only the member content type, this value and the
      // feature content value are both null.
      null
    }
    val globalSearchSuggestionFeatureContent =
        if (evaluate(possibleTypes("GlobalSearchSuggestionFeatureContent"),
                customScalarAdapters.adapterContext.variables(), __typename,
                customScalarAdapters.adapterContext)) {
      reader.rewind()
      com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContentImpl_ResponseAdapter.GlobalSearchSuggestionFeatureContent.
          fromJson(reader, customScalarAdapters)
    } else {
      null
    }


    return GlobalSearchSuggestionsQuery.GlobalSearchSuggestion(
      __typename = __typename,
      globalSearchMemberContent = globalSearchMemberContent,
      globalSearchSuggestionGroupContent = globalSearchSuggestionGroupContent,
     globalSearchSuggestionFeatureContent = globalSearchSuggestionFeatureContent,
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement,
      value: GlobalSearchSuggestionsQuery.GlobalSearchSuggestion) {
    // __typename is always written first, before any fragment fields.
    writer.writeName("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment adapters are called with no writeName of their own, so their fields land directly
    // in this object, side by side with __typename and with each other.
    if (value.globalSearchMemberContent != null) {
      com.valbemex.client.graphql.fragment.GlobalSearchMemberContentImpl_ResponseAdapter.GlobalSearchMemberContent.
          toJson(writer, customScalarAdapters, value.globalSearchMemberContent)
    }
    if (value.globalSearchSuggestionGroupContent != null) {
      com.valbemex.client.graphql.fragment.GlobalSearchSuggestionGroupContentImpl_ResponseAdapter.GlobalSearchSuggestionGroupContent.
          toJson(writer, customScalarAdapters, value.globalSearchSuggestionGroupContent)
    }
    if (value.globalSearchSuggestionFeatureContent != null) {
      com.valbemex.client.graphql.fragment.GlobalSearchSuggestionFeatureContentImpl_ResponseAdapter.GlobalSearchSuggestionFeatureContent.
          toJson(writer, customScalarAdapters, value.globalSearchSuggestionFeatureContent)
    }
  }
}
