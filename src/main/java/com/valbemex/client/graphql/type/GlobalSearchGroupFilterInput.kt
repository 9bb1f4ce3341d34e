/*
 * Describes one group filter as a name, result type and id, with hand-written equality so
 * identical filters match in collections and comparisons.
 */
package com.valbemex.client.graphql.type

class GlobalSearchGroupFilterInput(
  val name: String,
  val type: GlobalSearchResultType,
  val id: String
) {
  override fun toString(): String = "GlobalSearchGroupFilterInput(name=$name, type=$type, id=$id)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchGroupFilterInput) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (id != other.id) return false
    return true
  }

  /**
   * Combines the name, type and id hashes with multiplier 31 in that order, matching the fields
   * equals checks; the type hash is the enum's identity hash.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (type.hashCode())
    result = 31 * result + (id.hashCode())
    return result
  }
}
