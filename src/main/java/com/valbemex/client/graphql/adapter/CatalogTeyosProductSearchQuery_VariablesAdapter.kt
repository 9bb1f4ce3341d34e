/*
 * Writes the product search query's single variable, tokenId, as a JSON object field. The key is
 * written on every call, and reading the variables back always throws because they are only sent.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CatalogTeyosProductSearchQuery_VariablesAdapter : JsonAdapter<CatalogTeyosProductSearchQuery> {
  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogTeyosProductSearchQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: CatalogTeyosProductSearchQuery,
  ) {
    writer.writeName("tokenId")
    Adapters.nullableAdapter.toJson(writer, customScalarAdapters, value.tokenId)
  }
}
