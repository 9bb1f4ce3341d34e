/*
 * Holds a member's id, full name and medium profile image URL, each nullable.
 */
package com.valbemex.client.graphql.fragment

data class TeamEventsShortMemberInfo(
  val id: String?,
  val fullName: String?,
  val mediumProfileImageURL: String?,
)
