/*
 * Converts pricing details between JSON and CatalogRecommendedProductsQuery.PricingDetails, with a
 * currency code and a pricing strategy as strings and five numeric values as doubles. fromJson
 * matches each incoming name against RESPONSE_NAMES and, by its position, routes it to the string
 * adapter or the double adapter. toJson writes the seven fields in the same order as the list. The
 * Product adapter calls this object for its pricingDetails field.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery
import graphql.ApolloHttpElement
import graphql.JsonAdapter
import graphqlclient.doubleAdapter
import graphqlclient.stringAdapter

object CatalogRecommendedProductsQuery_ResponseAdapter_PricingDetails : JsonAdapter<CatalogRecommendedProductsQuery.PricingDetails> {
  /**
   * There are seven names, at indexes 0 to 6. For example, "markupPercentage" is index 4 and lands
   * in _markupPercentage.
   */
  private val RESPONSE_NAMES: List<String> = listOf("currencyCode", "minPrice", "maxPrice",
      "increment", "markupPercentage", "pricingStrategy", "currencyToPointsRate")

  override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): CatalogRecommendedProductsQuery.PricingDetails {
    var _currencyCode: String? = null
    var _minPrice: Double? = null
    var _maxPrice: Double? = null
    var _increment: Double? = null
    var _markupPercentage: Double? = null
    var _pricingStrategy: String? = null
    var _currencyToPointsRate: Double? = null
    while (true) {
      // Each branch must use the adapter that matches its local's type: indexes 0 and 5 read
      // strings, and all the others read doubles. Any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _currencyCode = stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _minPrice = doubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> _maxPrice = doubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _increment = doubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> _markupPercentage = doubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> _pricingStrategy = stringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _currencyToPointsRate = doubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields whose names never appeared remain null. If a name appears twice, the later value
    // replaces the earlier one.
    return CatalogRecommendedProductsQuery.PricingDetails(
      currencyCode = _currencyCode,
      minPrice = _minPrice,
      maxPrice = _maxPrice,
      increment = _increment,
      markupPercentage = _markupPercentage,
      pricingStrategy = _pricingStrategy,
      currencyToPointsRate = _currencyToPointsRate
    )
  }

  override fun toJson(
    writer: JsonStreamWriter,
    customScalarAdapters: ApolloHttpElement,
    value: CatalogRecommendedProductsQuery.PricingDetails,
  ) {
    // No object start or end is written here, so the enclosing object must already be open when
    // this is called.
    writer.writeName("currencyCode")
    stringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    writer.writeName("minPrice")
    doubleAdapter.toJson(writer, customScalarAdapters, value.minPrice)
    writer.writeName("maxPrice")
    doubleAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
    writer.writeName("increment")
    doubleAdapter.toJson(writer, customScalarAdapters, value.increment)
    writer.writeName("markupPercentage")
    doubleAdapter.toJson(writer, customScalarAdapters, value.markupPercentage)
    writer.writeName("pricingStrategy")
    stringAdapter.toJson(writer, customScalarAdapters, value.pricingStrategy)
    writer.writeName("currencyToPointsRate")
    doubleAdapter.toJson(writer, customScalarAdapters, value.currencyToPointsRate)
  }
}
