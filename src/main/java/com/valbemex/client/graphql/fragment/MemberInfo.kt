/*
 * Member details in which every field, id included, may be null.
 */
package com.valbemex.client.graphql.fragment

data class MemberInfo(
  val fullName: String?,
  val id: String?,
  val jobTitle: String?,
  val mediumProfileImageURL: String?
)
