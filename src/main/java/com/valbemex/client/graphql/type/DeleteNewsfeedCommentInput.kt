/*
 * Wraps one uuid string with value semantics: equality, hash and text form all derive from uuid
 * alone, so equal strings give interchangeable inputs.
 */
package com.valbemex.client.graphql.type

class DeleteNewsfeedCommentInput(
  val uuid: String
) {
  override fun toString(): String = "DeleteNewsfeedCommentInput(uuid=$uuid)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteNewsfeedCommentInput) return false
    if (uuid != other.uuid) return false
    return true
  }

  override fun hashCode(): Int = uuid.hashCode()
}
