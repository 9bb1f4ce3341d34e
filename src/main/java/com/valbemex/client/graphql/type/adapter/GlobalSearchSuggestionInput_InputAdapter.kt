/*
 * Writes a GlobalSearchSuggestionInput as JSON object fields for a request. It handles keyword,
 * languageCode and the filters the same way as the full search input, but writes no tab, limit,
 * offset or after keys. fromJson never returns normally.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.GlobalSearchSuggestionInput
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamReader
import json.JsonStreamWriter

public object GlobalSearchSuggestionInput_InputAdapter :
    JsonAdapter<GlobalSearchSuggestionInput> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchSuggestionInput {
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchSuggestionInput,
  ) {
    if (value.keyword is Optional2.Present) {
      writer.writeName("keyword")
      Adapters.present(Adapters.e).toJson(writer, customScalarAdapters, value.keyword)
    }
    // languageCode is the only unconditional key, so with every Optional Absent the output is just
    // that one pair.
    writer.writeName("languageCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.languageCode)
    if (value.filtersMember is Optional2.Present) {
      // Each member filter is finally written through GlobalSearchMemberFilterInput_InputAdapter,
      // wrapped by the Adapters helpers, so every element carries name, type and id.
      writer.writeName("filtersMember")
      Adapters.present(Adapters.b(Adapters.a(Adapters.c(GlobalSearchMemberFilterInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.filtersMember)
    }
    if (value.filtersGroup is Optional2.Present) {
      writer.writeName("filtersGroup")
      Adapters.present(Adapters.b(Adapters.a(Adapters.c(GlobalSearchGroupFilterInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.filtersGroup)
    }
    if (value.filtersHierarchy is Optional2.Present) {
      writer.writeName("filtersHierarchy")
      Adapters.present(Adapters.b(Adapters.a(Adapters.c(GlobalSearchHierarchyFilterInput_InputAdapter, false)))).toJson(writer, customScalarAdapters, value.filtersHierarchy)
    }
  }
}
