/*
 * Decodes one quick-filter config in two passes: it first scans the object for __typename, then,
 * if that type satisfies the GlobalSearchHierarchyFilter fragment condition, it rewinds and hands
 * the whole object to the fragment's adapter. Writing mirrors this, emitting __typename and then
 * the fragment's fields only when a fragment value is present.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchQuickFilterQuery
import com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter
import com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilterImpl_ResponseAdapter
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.FragmentConditions
import graphql.JsonAdapter

object `GlobalSearchQuickFilterQuery_ResponseAdapter$GlobalSearchConfig` : JsonAdapter<GlobalSearchQuickFilterQuery.GlobalSearchConfig> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchQuickFilterQuery.GlobalSearchConfig {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails with an IllegalStateException, since the fragment decision below
    // depends on it.
    check(__typename != null) {
      "__typename was not found"
    }
    var globalSearchHierarchyFilter: GlobalSearchHierarchyFilter? = null
    val adapterContext = customScalarAdapters.adapterContext
    // When the condition is false the fragment field stays null, so a config of an unrelated type
    // carries only its __typename.
    if(FragmentConditions.evaluate(FragmentConditions.possibleTypes("GlobalSearchHierarchyFilter"), adapterContext.variables(), __typename, adapterContext)) {
        // The fragment is read again from the start of the object
        reader.rewind()
        globalSearchHierarchyFilter = GlobalSearchHierarchyFilterImpl_ResponseAdapter.GlobalSearchHierarchyFilter.fromJson(reader, customScalarAdapters)
    }

    return GlobalSearchQuickFilterQuery.GlobalSearchConfig(
      __typename,
        globalSearchHierarchyFilter
    )
  }

  /**
   * Only names and values are written here; no beginObject or endObject call appears, so the
   * surrounding object must be opened by the caller.
   */
  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchQuickFilterQuery.GlobalSearchConfig) {
    writer.writeName("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if(value.globalSearchHierarchyFilter != null) {
        GlobalSearchHierarchyFilterImpl_ResponseAdapter.GlobalSearchHierarchyFilter.toJson(writer, customScalarAdapters, value.globalSearchHierarchyFilter)
        }
  }
}
