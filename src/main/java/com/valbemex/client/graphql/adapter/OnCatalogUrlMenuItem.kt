/*
 * Handles the URL variant of a menu item: a required type enum, a required url string and nullable
 * localizations read through Localization5. The polymorphic item adapter rewinds the reader before
 * fromJson and calls toJson while writing the item, so these fields share that object with
 * __typename.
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

object `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogUrlMenuItem` :
    Adapter<CatalogNavigationMenuQuery.OnCatalogUrlMenuItem> {
    /**
     * Index 2 selects url, read with StringAdapter.
     */
    private val RESPONSE_NAMES = listOf("type", "localizations", "url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.OnCatalogUrlMenuItem {
        var type: CatalogNavigationMenuItemTypeEnum? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization5>? = null
        var url: String? = null
        // Ends at the first selectName result other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = CatalogNavigationMenuItemTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization5`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type!! and url!! throw a NullPointerException when either field never arrived;
        // localizations passes through as read, null included.
        return CatalogNavigationMenuQuery.OnCatalogUrlMenuItem(
            type = type!!,
            localizations = localizations,
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.OnCatalogUrlMenuItem
    ) {
        // Written in RESPONSE_NAMES order, with no object start or end of its own.
        writer.name("type")
        CatalogNavigationMenuItemTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization5`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
