/*
 * Maps a single product's four fields between JSON and CatalogTeyosProductSearchQuery.Product.
 * Incoming keys are matched by their position in RESPONSE_NAMES, and the fields are written back
 * in that same fixed order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object `CatalogTeyosProductSearchQuery_ResponseAdapter$Product` : JsonAdapter<CatalogTeyosProductSearchQuery.Product> {
  /**
   * The position of each name here is its branch number in fromJson, so reordering this list
   * without changing the when branches would put values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("brand", "id", "name", "thumbnailUrl")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogTeyosProductSearchQuery.Product {
    var brand: String? = null
    var id: Int? = null
    var name: String? = null
    var thumbnailUrl: String? = null

    // Keys can arrive in any order because each is assigned by index, and a key that never arrives
    // leaves its variable null, which is passed to the Product unchanged.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brand = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> thumbnailUrl = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CatalogTeyosProductSearchQuery.Product(
      brand = brand,
      id = id,
      name = name,
      thumbnailUrl = thumbnailUrl
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    `value`: CatalogTeyosProductSearchQuery.Product,
  ) {
    writer.writeName("brand")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.writeName("id")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.writeName("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.writeName("thumbnailUrl")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
  }
}
