/*
 * Group suggestion with required strings and an Int memberCount.
 */
package com.valbemex.client.graphql.fragment

data class GlobalSearchSuggestionGroupContent(
  val id: String,
  val name: String,
  val memberCount: Int,
  val hierarchyName: String
)
