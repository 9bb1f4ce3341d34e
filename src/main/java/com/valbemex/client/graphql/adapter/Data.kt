/*
 * Root adapter of the query response. It reads and writes the single catalogNavigationMenu field,
 * passing it to the menu adapter wrapped as obj().nullable(). From there the menu, regional items,
 * polymorphic items and their fragments are parsed in turn.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$Data` : Adapter<CatalogNavigationMenuQuery.Data> {
    private val RESPONSE_NAMES = listOf("catalogNavigationMenu")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogNavigationMenuQuery.Data {
        // A missing or null catalogNavigationMenu leaves this null, and the Data object is still
        // built.
        var catalogNavigationMenu: CatalogNavigationMenuQuery.CatalogNavigationMenu? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> catalogNavigationMenu =
                    `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenu`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CatalogNavigationMenuQuery.Data(
            catalogNavigationMenu = catalogNavigationMenu
        )
    }

    /**
     * Mirrors fromJson by writing the one name and delegating the value to the same wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogNavigationMenuQuery.Data) {
        writer.name("catalogNavigationMenu")
        `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenu`.obj().nullable().toJson(writer, customScalarAdapters, value.catalogNavigationMenu)
    }
}
