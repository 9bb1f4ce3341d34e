/*
 * Immutable value for a named, typed entry with an id and display order.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.type.GlobalSearchResultType

data class GlobalSearchHierarchyFilter(
  val name: String,
  val type: GlobalSearchResultType,
  val id: String,
  val displayOrder: Int,
)
