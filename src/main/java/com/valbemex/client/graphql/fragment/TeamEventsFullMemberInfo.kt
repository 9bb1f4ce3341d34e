/*
 * Member name and image details; all six fields may be null.
 */
package com.valbemex.client.graphql.fragment

data class TeamEventsFullMemberInfo(
  val id: String?,
  val fullName: String?,
  val mediumProfileImageURL: String?,
  val firstName: String?,
  val lastName: String?,
  val preferredFirstName: String?
)
