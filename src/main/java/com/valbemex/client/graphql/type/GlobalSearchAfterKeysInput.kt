/*
 * Holds three paging keys as Apollo Optional values that default to Absent, so an instance built
 * with no arguments leaves every key unset rather than set to null.
 */
package com.valbemex.client.graphql.type

import com.apollographql.apollo3.api.Optional as Optional2

class GlobalSearchAfterKeysInput(
  val id: Optional2<Int> = Optional2.Absent,
  val name: Optional2<String> = Optional2.Absent,
  val date: Optional2<String> = Optional2.Absent
) {
  /**
   * Compares the Optional wrappers themselves, so Absent and Present(null) for the same key make
   * two inputs unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchAfterKeysInput) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (date != other.date) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (name.hashCode())
    result = 31 * result + (date.hashCode())
    return result
  }

  override fun toString(): String = "GlobalSearchAfterKeysInput(id=$id, name=$name, date=$date)"
}
