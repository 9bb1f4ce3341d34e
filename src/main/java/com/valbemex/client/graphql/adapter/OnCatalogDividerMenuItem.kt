/*
 * Handles the divider variant of a menu item. The polymorphic item adapter calls fromJson after a
 * rewind; it collects the required type and isDivider flag plus nullable localizations through the
 * Localization7 adapter. toJson adds the same three fields to the item object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.graphql.type.adapter.CatalogNavigationMenuItemTypeEnum_ResponseAdapter
import graphql.Adapter
import graphql.BooleanAdapter
import graphql.CustomScalarAdapters
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogDividerMenuItem` :
    Adapter<CatalogNavigationMenuQuery.OnCatalogDividerMenuItem> {
    /**
     * Index 2 is isDivider, read with BooleanAdapter.
     */
    private val RESPONSE_NAMES = listOf("type", "localizations", "isDivider")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.OnCatalogDividerMenuItem {
        var type: CatalogNavigationMenuItemTypeEnum? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization7>? = null
        var isDivider: Boolean? = null
        // Stops at the first selectName result other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = CatalogNavigationMenuItemTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization7`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> isDivider = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type!! and isDivider!! throw a NullPointerException if either was not in the object;
        // only localizations may be null.
        return CatalogNavigationMenuQuery.OnCatalogDividerMenuItem(
            type = type!!,
            localizations = localizations,
            isDivider = isDivider!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.OnCatalogDividerMenuItem
    ) {
        // No object boundaries are written here, so the fields merge into the enclosing item after
        // __typename.
        writer.name("type")
        CatalogNavigationMenuItemTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization7`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("isDivider")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDivider)
    }
}
