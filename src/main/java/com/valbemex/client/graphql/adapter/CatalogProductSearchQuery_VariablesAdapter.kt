/*
 * Serialises the nine variables of CatalogProductSearchQuery as JSON name and value pairs, each
 * one written on every call in a fixed order. Text, locale and region values go through
 * anyAdapter, paging and sort values through intAdapter, and the tag and category filters are
 * written as lists of strings or integers. fromJson only throws, since these variables are never
 * read back.
 */
package com.valbemex.client.graphql.adapter

import androidx.activity.b_2
import com.valbemex.client.graphql.CatalogProductSearchQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphql.anyAdapter
import graphql.intAdapter
import graphql.integerAdapter
import graphql.list
import graphql.stringAdapter
import json.JsonStreamReader
import json.JsonStreamWriter

object CatalogProductSearchQuery_VariablesAdapter : JsonAdapter<CatalogProductSearchQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogProductSearchQuery {
    // Never returns; reading variables ends with the same message used by the details query.
    throw b_2.d(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: CatalogProductSearchQuery) {
    writer.writeName("searchText")
    anyAdapter.toJson(writer, customScalarAdapters, value.searchText)

    writer.writeName("limit")
    // limit, offset and sortBy use intAdapter, unlike searchText, locale and regionCode, which use
    // anyAdapter.
    intAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.writeName("offset")
    intAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.writeName("sortBy")
    intAdapter.toJson(writer, customScalarAdapters, value.sortBy)

    writer.writeName("tags")
    // tags and excludeTags share the list-of-strings shape, while catalogCategoryIds is written as
    // a list of integers.
    list(stringAdapter).toJson(writer, customScalarAdapters, value.tags)

    writer.writeName("catalogCategoryIds")
    list(integerAdapter).toJson(writer, customScalarAdapters, value.catalogCategoryIds)

    writer.writeName("locale")
    anyAdapter.toJson(writer, customScalarAdapters, value.locale)

    writer.writeName("regionCode")
    anyAdapter.toJson(writer, customScalarAdapters, value.regionCode)

    writer.writeName("excludeTags")
    list(stringAdapter).toJson(writer, customScalarAdapters, value.excludeTags)
  }
}
