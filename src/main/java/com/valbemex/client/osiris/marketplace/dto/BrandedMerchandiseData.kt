/*
 * Product record whose fields are all nullable, so absent values arrive as null; @Keep stops
 * shrinking from removing or renaming it.
 */
package com.valbemex.client.osiris.marketplace.dto

import androidx.annotation.Keep

@Keep
data class BrandedMerchandiseData(
  val id: Int?,
  val productExternalId: String?,
  val brand: String?,
  val name: String?,
  val description: String?,
  val price: Int?,
  val oldPrice: Int?,
  val isOnSale: Boolean?,
  val thumbnailUrl: String?,
  val externalNotes: String?,
  val unitsLeft: Int?,
  val isMarketplacePlus: Boolean?,
  val productType: String?,
  val minPrice: Int?,
  val maxPrice: Int?) {
  /**
   * True only when both minPrice and maxPrice are present and positive; min 500 with max null
   * gives false.
   */
  fun isVariable(): Boolean {
    return minPrice != null && minPrice > 0 && maxPrice != null && maxPrice > 0
  }
}
