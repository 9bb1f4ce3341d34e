/*
 * Decodes one search-result content item, whose concrete type is only known from its __typename.
 * The reader first scans for __typename, then tests it against three fragment conditions, member,
 * recognition and celebration content, and for each that holds it rewinds the reader and lets that
 * fragment's adapter parse the whole object again. More than one fragment can match the same
 * object, and any that do not match stay null. toJson writes __typename followed by the fields of
 * every fragment value present, in the same member, recognition, celebration order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContent
import com.valbemex.client.graphql.fragment.GlobalSearchCelebrationContentImpl_ResponseAdapter
import com.valbemex.client.graphql.fragment.GlobalSearchMemberContent
import com.valbemex.client.graphql.fragment.GlobalSearchMemberContentImpl_ResponseAdapter
import com.valbemex.client.graphql.fragment.GlobalSearchRecognitionContent
import com.valbemex.client.graphql.fragment.`GlobalSearchRecognitionContentImpl_ResponseAdapter$GlobalSearchRecognitionContent`
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.FragmentConditions
import graphql.JsonAdapter

object `GlobalSearchResultsQuery_ResponseAdapter$Content` : JsonAdapter<GlobalSearchResultsQuery.Content> {
  /**
   * Only __typename is matched in the first pass; the fragment adapters read the remaining fields
   * after each rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery.Content {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so the read fails with an
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }
    // Each matching fragment is read again from the start of the object
    var globalSearchMemberContent: GlobalSearchMemberContent? = null
    // adapterContext and its variables are fetched once and shared by all three condition checks.
    val adapterContext = customScalarAdapters.adapterContext
    if(FragmentConditions.evaluate(FragmentConditions.possibleTypes("GlobalSearchMemberContent"), adapterContext.variables(), __typename, adapterContext)) {
        // Each rewind is needed because the first pass or the previous fragment read has already
        // moved the reader past the object's fields.
        reader.rewind()
        globalSearchMemberContent = GlobalSearchMemberContentImpl_ResponseAdapter.GlobalSearchMemberContent.fromJson(reader, customScalarAdapters)
    }

    var globalSearchRecognitionContent: GlobalSearchRecognitionContent? = null
    if(FragmentConditions.evaluate(FragmentConditions.possibleTypes("GlobalSearchRecognitionContent"), adapterContext.variables(), __typename, adapterContext)) {
        reader.rewind()
        globalSearchRecognitionContent = `GlobalSearchRecognitionContentImpl_ResponseAdapter$GlobalSearchRecognitionContent`.fromJson(reader, customScalarAdapters)
    }

    var globalSearchCelebrationContent: GlobalSearchCelebrationContent? = null
    if(FragmentConditions.evaluate(FragmentConditions.possibleTypes("GlobalSearchCelebrationContent"), adapterContext.variables(), __typename, adapterContext)) {
        reader.rewind()
        globalSearchCelebrationContent = GlobalSearchCelebrationContentImpl_ResponseAdapter.GlobalSearchCelebrationContent.fromJson(reader, customScalarAdapters)
    }

    // Example: a __typename matching only the member condition gives Content(__typename, member,
    // null, null).
    return GlobalSearchResultsQuery.Content(
      __typename,
        globalSearchMemberContent,
        globalSearchRecognitionContent,
        globalSearchCelebrationContent
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery.Content) {
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A fragment is written only when it is non-null, so the written object carries the fields of
    // exactly the fragments that were set.
    if(value.globalSearchMemberContent != null) {
        GlobalSearchMemberContentImpl_ResponseAdapter.GlobalSearchMemberContent.toJson(writer, customScalarAdapters, value.globalSearchMemberContent)
            }
    if(value.globalSearchRecognitionContent != null) {
        `GlobalSearchRecognitionContentImpl_ResponseAdapter$GlobalSearchRecognitionContent`.toJson(writer, customScalarAdapters, value.globalSearchRecognitionContent)
            }
    if(value.globalSearchCelebrationContent != null) {
        GlobalSearchCelebrationContentImpl_ResponseAdapter.GlobalSearchCelebrationContent.toJson(writer, customScalarAdapters, value.globalSearchCelebrationContent)
            }
  }
}
