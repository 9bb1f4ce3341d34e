/*
 * Converts the menu object between JSON and CatalogNavigationMenuQuery.CatalogNavigationMenu. Its
 * single field is a nullable list of regional items. In both directions each item of that list is
 * handed to the regional-item adapter through obj().list().nullable().
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenu` :
    Adapter<CatalogNavigationMenuQuery.CatalogNavigationMenu> {
    /**
     * Position in this list is the index selectName returns, so index 0 fills the regional items.
     */
    private val RESPONSE_NAMES = listOf("catalogNavigationRegionalMenuItems")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.CatalogNavigationMenu {
        // Stays null when the name never appears, and the result then carries a null list instead
        // of failing.
        var catalogNavigationRegionalMenuItems: List<CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem>? =
            null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalogNavigationRegionalMenuItems =
                    `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationRegionalMenuItem`.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CatalogNavigationMenuQuery.CatalogNavigationMenu(
            catalogNavigationRegionalMenuItems = catalogNavigationRegionalMenuItems
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.CatalogNavigationMenu
    ) {
        // Only the name and value are written here; this method neither opens nor closes an
        // object.
        writer.name("catalogNavigationRegionalMenuItems")
        `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationRegionalMenuItem`.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.catalogNavigationRegionalMenuItems)
    }
}
