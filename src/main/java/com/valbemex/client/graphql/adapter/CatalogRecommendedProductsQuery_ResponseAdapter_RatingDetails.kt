/*
 * Converts a product's rating summary between JSON and
 * CatalogRecommendedProductsQuery.RatingDetails, with ratingSum and ratingCount as integers and
 * rating as a double. The Product adapter reaches it through its ratingDetails field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.doubleAdapter
import graphqlclient.intAdapter

object CatalogRecommendedProductsQuery_ResponseAdapter_RatingDetails : JsonAdapter<CatalogRecommendedProductsQuery.RatingDetails> {
  /**
   * Index 1, "rating", is the only name read with doubleAdapter, and the other two go through
   * intAdapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("ratingSum", "rating", "ratingCount")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.RatingDetails {
    var _ratingSum: Int? = null
    var _rating: Double? = null
    var _ratingCount: Int? = null
    while (true) {
      // Any result other than 0 to 2 ends the loop, and unmatched fields stay null. rating is
      // taken as sent, not derived from ratingSum and ratingCount.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ratingSum = intAdapter.fromJson(reader, customScalarAdapters)
        1 -> _rating = doubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> _ratingCount = intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CatalogRecommendedProductsQuery.RatingDetails(
      ratingSum = _ratingSum,
      rating = _rating,
      ratingCount = _ratingCount
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.RatingDetails,
  ) {
    writer.writeName("ratingSum")
    intAdapter.toJson(writer, customScalarAdapters, value.ratingSum)
    writer.writeName("rating")
    doubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    writer.writeName("ratingCount")
    intAdapter.toJson(writer, customScalarAdapters, value.ratingCount)
  }
}
