/*
 * Serializes a GlobalSearchInput into the fields of a JSON object for a GraphQL request, and
 * refuses to deserialize one. toJson writes name/value pairs in a fixed order but never begins or
 * ends the object, so the caller must already have an object open on writer. Fields typed as
 * Optional are emitted only when Present, while languageCode, limit and offset are always written.
 */
package com.valbemex.client.graphql.type.adapter

import com.valbemex.client.graphql.type.GlobalSearchInput
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import com.apollographql.apollo3.api.Optional as Optional2
import json.JsonStreamReader
import json.JsonStreamWriter

public object GlobalSearchInput_InputAdapter : JsonAdapter<GlobalSearchInput> {
  public override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
      GlobalSearchInput {
    // fromJson never returns normally: the result of this call is thrown, so reading this input
    // type from a response always fails.
    throw androidx.activity.b_2.d(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: GlobalSearchInput,
  ) {
    // An Absent keyword writes no key at all, and only a Present one reaches the adapter, still
    // wrapped in its Optional.
    if (value.keyword is Optional2.Present) {
      writer.writeName("keyword")
      Adapters.present(Adapters.e).toJson(writer, customScalarAdapters, value.keyword)
    }
    writer.writeName("languageCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.languageCode)
    if (value.filtersMember is Optional2.Present) {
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
    if (value.tab is Optional2.Present) {
      writer.writeName("tab")
      Adapters.present(Adapters.b(GlobalSearchTab_ResponseAdapter)).toJson(writer, customScalarAdapters, value.tab)
    }
    // limit and offset are written unconditionally. With keyword, all three filters, tab and after
    // Absent, the object holds just languageCode, limit and offset.
    writer.writeName("limit")
    Adapters.b.toJson(writer, customScalarAdapters, value.limit)
    writer.writeName("offset")
    Adapters.b.toJson(writer, customScalarAdapters, value.offset)
    if (value.after is Optional2.Present) {
      writer.writeName("after")
      Adapters.present(Adapters.b(Adapters.c(GlobalSearchAfterKeysInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.after)
    }
  }
}
