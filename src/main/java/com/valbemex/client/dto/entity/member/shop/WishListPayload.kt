/*
 * Wraps one product id string, kept intact under code shrinking.
 */
package com.valbemex.client.dto.entity.member.shop

import androidx.annotation.Keep

@Keep
data class WishListPayload(val productId: String) {
    
}
