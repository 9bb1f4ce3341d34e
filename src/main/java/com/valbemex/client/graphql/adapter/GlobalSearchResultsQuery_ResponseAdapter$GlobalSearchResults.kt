/*
 * Reads and writes the body of the search results: the content list, the counts, the After object
 * and the tabs, each delegated to its own adapter. The contents, counts and tabs lists have null
 * entries removed after reading, and missing fields stay null. Writing emits all four names in a
 * fixed order whether or not their values are null.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GlobalSearchResultsQuery
import com.valbemex.client.graphql.type.GlobalSearchTab
import com.valbemex.client.graphql.type.adapter.GlobalSearchTab_ResponseAdapter
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `GlobalSearchResultsQuery_ResponseAdapter$GlobalSearchResults` : JsonAdapter<GlobalSearchResultsQuery.GlobalSearchResults> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "contents",
    "counts",
    "after",
    "tabs"
  )

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GlobalSearchResultsQuery.GlobalSearchResults {
    var contents: List<GlobalSearchResultsQuery.Content?>? = null
    var counts: List<GlobalSearchResultsQuery.Count?>? = null
    var after: GlobalSearchResultsQuery.After? = null
    var tabs: List<GlobalSearchTab?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Content elements are nullable and use obj with true, matching the Content adapter, which
        // rewinds the reader once per matching fragment.
        0 -> contents = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$Content`, true)))).fromJson(reader, customScalarAdapters)
        // Count elements are not wrapped in nullable, so each list item goes straight to the Count
        // adapter, where a missing type or number fails.
        1 -> counts = Adapters.nullable(Adapters.list(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$Count`, false))).fromJson(reader, customScalarAdapters)
        2 -> after = Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$After`, false)).fromJson(reader, customScalarAdapters)
        // Tab values are decoded by GlobalSearchTab_ResponseAdapter directly, with no obj wrapper.
        3 -> tabs = Adapters.nullable(Adapters.list(GlobalSearchTab_ResponseAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: contents [x, null, y] becomes [x, y], while a missing tabs field stays null rather
    // than becoming an empty list.
    return GlobalSearchResultsQuery.GlobalSearchResults(
      contents = contents?.filterNotNull(),
      counts = counts?.filterNotNull(),
      after = after,
      tabs = tabs?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GlobalSearchResultsQuery.GlobalSearchResults) {
    writer.writeName("contents")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$Content`, true)))).toJson(writer, customScalarAdapters, value.contents)
    writer.writeName("counts")
    Adapters.nullable(Adapters.list(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$Count`, false))).toJson(writer, customScalarAdapters, value.counts)
    writer.writeName("after")
    Adapters.nullable(Adapters.obj(`GlobalSearchResultsQuery_ResponseAdapter$After`, false)).toJson(writer, customScalarAdapters, value.after)
    writer.writeName("tabs")
    Adapters.nullable(Adapters.list(GlobalSearchTab_ResponseAdapter)).toJson(writer, customScalarAdapters, value.tabs)
  }
}
