/*
 * Describes one member filter as name, result type and id; equality and hashing cover exactly
 * these three fields, keeping equal filters interchangeable.
 */
package com.valbemex.client.graphql.type

class GlobalSearchMemberFilterInput(
  val name: String,
  val type: GlobalSearchResultType,
  val id: String
) {
  override fun toString(): String =
      "GlobalSearchMemberFilterInput(name=$name, type=$type, id=$id)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchMemberFilterInput) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (id != other.id) return false
    return true
  }

  /**
   * Starts from the name hash and folds in type and id with multiplier 31, so swapping field
   * values generally changes the result.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (type.hashCode())
    result = 31 * result + (id.hashCode())
    return result
  }
}
