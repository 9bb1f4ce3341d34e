/*
 * Converts one product image entry between JSON and CatalogRecommendedProductsQuery.Image,
 * carrying three image URLs as plain strings. fromJson fills whichever of the three names appear,
 * in any order, and toJson writes all three in list order.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.stringAdapter

object CatalogRecommendedProductsQuery_ResponseAdapter_Image : JsonAdapter<CatalogRecommendedProductsQuery.Image> {
  /**
   * Indexes 0, 1 and 2 correspond to the when branches in fromJson, so reordering this list
   * without reordering the branches would store URLs in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("fullSizeImageUrl", "largeSizeImageUrl",
      "mediumSizeImageUrl")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.Image {
    var _fullSizeImageUrl: String? = null
    var _largeSizeImageUrl: String? = null
    var _mediumSizeImageUrl: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fullSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _largeSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _mediumSizeImageUrl = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A URL whose name never appeared before the loop ended is passed on as null.
    return CatalogRecommendedProductsQuery.Image(
      fullSizeImageUrl = _fullSizeImageUrl,
      largeSizeImageUrl = _largeSizeImageUrl,
      mediumSizeImageUrl = _mediumSizeImageUrl
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.Image,
  ) {
    // Each name is written even when its value is null, and the null case is left to
    // stringAdapter.
    writer.writeName("fullSizeImageUrl")
    stringAdapter.toJson(writer, customScalarAdapters, value.fullSizeImageUrl)
    writer.writeName("largeSizeImageUrl")
    stringAdapter.toJson(writer, customScalarAdapters, value.largeSizeImageUrl)
    writer.writeName("mediumSizeImageUrl")
    stringAdapter.toJson(writer, customScalarAdapters, value.mediumSizeImageUrl)
  }
}
