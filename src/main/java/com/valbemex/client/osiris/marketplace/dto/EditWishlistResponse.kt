/*
 * Wishlist edit reply; isSuccess is fixed at construction and is true only when code equals
 * SUCCESS_EDIT_WISHLIST.
 */
package com.valbemex.client.osiris.marketplace.dto

import androidx.annotation.Keep

@Keep
data class EditWishlistResponse(
  val code: Int,
  val message: String) {
  val isSuccess = code == SUCCESS_EDIT_WISHLIST

  companion object {
    const val SUCCESS_EDIT_WISHLIST = 1
  }
}
