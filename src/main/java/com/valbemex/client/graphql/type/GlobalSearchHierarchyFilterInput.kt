/*
 * Describes one hierarchy filter by name, result type and id, using field-by-field equality so
 * duplicate filters compare equal.
 */
package com.valbemex.client.graphql.type

class GlobalSearchHierarchyFilterInput(
  val name: String,
  val type: GlobalSearchResultType,
  val id: String
) {
  override fun toString(): String =
      "GlobalSearchHierarchyFilterInput(name=$name, type=$type, id=$id)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchHierarchyFilterInput) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (id != other.id) return false
    return true
  }

  /**
   * Hashes the same three fields equals compares, name first, then type, then id, each step
   * multiplying by 31 before adding.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + (type.hashCode())
    result = 31 * result + (id.hashCode())
    return result
  }
}
