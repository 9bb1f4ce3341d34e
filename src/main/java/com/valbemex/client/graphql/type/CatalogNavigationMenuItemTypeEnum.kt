/*
 * Maps catalog navigation item type strings to one of five kinds, or to UNKNOWN__ when no kind
 * matches.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CatalogNavigationMenuItemTypeEnum(
  val rawValue: String,
) {
  CATEGORY("CATEGORY"),
  TAGSEARCH("TAGSEARCH"),
  LIVEINTEGRATION("LIVEINTEGRATION"),
  URL("URL"),
  DIVIDER("DIVIDER"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("CatalogNavigationMenuItemTypeEnum", listOf("CATEGORY", "TAGSEARCH",
        "LIVEINTEGRATION", "URL", "DIVIDER"))

    /**
     * Returns the first constant whose rawValue equals the input exactly: "URL" gives URL, and
     * "url" gives UNKNOWN__. An unlisted string never throws.
     */
    fun safeValueOf(rawValue: String): CatalogNavigationMenuItemTypeEnum {
      val values = values()
      for(cnmite in values) {
        if(cnmite.rawValue == rawValue) {
          return cnmite
        }
      }
      return UNKNOWN__
    }
  }
}
