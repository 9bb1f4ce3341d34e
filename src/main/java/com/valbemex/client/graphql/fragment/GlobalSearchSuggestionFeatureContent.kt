/*
 * Immutable value of four non-null strings, with data-class equals and copy.
 */
package com.valbemex.client.graphql.fragment

data class GlobalSearchSuggestionFeatureContent(
  val id: String,
  val name: String,
  val defaultName: String,
  val description: String
)
