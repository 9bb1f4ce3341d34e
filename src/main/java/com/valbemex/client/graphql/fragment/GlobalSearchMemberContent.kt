/*
 * Immutable member search result in which only imageUrl and jobTitle may be null.
 */
package com.valbemex.client.graphql.fragment

data class GlobalSearchMemberContent(
  val id: String,
  val name: String,
  val imageUrl: String?,
  val jobTitle: String?,
  val primaryGroup: String,
  val country: String,
)
