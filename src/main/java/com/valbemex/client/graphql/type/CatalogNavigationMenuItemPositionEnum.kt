/*
 * Maps catalog navigation item position strings to enum constants, with UNKNOWN__ for unmatched
 * input.
 */
package com.valbemex.client.graphql.type

import graphql.EnumType

enum class CatalogNavigationMenuItemPositionEnum(
  val rawValue: String,
) {
  MAINMENU("MAINMENU"),
  HIGHLIGHTED("HIGHLIGHTED"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    private val type: EnumType = EnumType("CatalogNavigationMenuItemPositionEnum", listOf("MAINMENU",
        "HIGHLIGHTED"))

    /**
     * Compares against every rawValue exactly, so "MAINMENU" matches but "MainMenu" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CatalogNavigationMenuItemPositionEnum {
      val values = values()
      for(cnmipe in values) {
        if(cnmipe.rawValue == rawValue) {
          return cnmipe
        }
      }
      return UNKNOWN__
    }
  }
}
