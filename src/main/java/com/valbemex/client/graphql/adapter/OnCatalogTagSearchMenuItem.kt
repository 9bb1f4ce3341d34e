/*
 * Handles the tag-search variant of a menu item: a required type enum, a required tags string and
 * nullable localizations read through Localization4. fromJson runs after the polymorphic item
 * adapter rewinds the reader. toJson appends these fields to the object that adapter is writing.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.graphql.type.adapter.CatalogNavigationMenuItemTypeEnum_ResponseAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.StringAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogTagSearchMenuItem` :
    Adapter<CatalogNavigationMenuQuery.OnCatalogTagSearchMenuItem> {
    /**
     * Index 2 maps to tags, a single String rather than a list.
     */
    private val RESPONSE_NAMES = listOf("type", "localizations", "tags")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.OnCatalogTagSearchMenuItem {
        var type: CatalogNavigationMenuItemTypeEnum? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization4>? = null
        var tags: String? = null
        // Loops until selectName returns something other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = CatalogNavigationMenuItemTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization4`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> tags = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type and tags are required through !!, throwing a NullPointerException when absent;
        // localizations may be null.
        return CatalogNavigationMenuQuery.OnCatalogTagSearchMenuItem(
            type = type!!,
            localizations = localizations,
            tags = tags!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.OnCatalogTagSearchMenuItem
    ) {
        // Field order matches RESPONSE_NAMES, and nothing here opens or closes an object.
        writer.name("type")
        CatalogNavigationMenuItemTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization4`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("tags")
        StringAdapter.toJson(writer, customScalarAdapters, value.tags)
    }
}
