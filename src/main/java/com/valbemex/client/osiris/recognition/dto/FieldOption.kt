/*
 * Pairs a numeric option id with its display label, for Moshi parsing.
 */
package com.valbemex.client.osiris.recognition.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldOption(@JvmField val id: Int, @JvmField val optionLabel: String)
