/*
 * Input carrying a locale string and a content string, both required.
 */
package com.valbemex.client.graphql.type

data class TranslateContentInput(
  val locale: String,
  val content: String
)
