/*
 * Parses and writes the fields a menu item carries when its type condition is
 * CatalogCategoryMenuItem: a required type enum and navigation category id, plus nullable
 * localizations and a nullable list of children. The children list descends through the Child,
 * Child1 and Child2 adapters. The polymorphic item adapter calls fromJson after rewinding the
 * reader, and calls toJson without opening a new object, so these fields land beside __typename.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.graphql.type.adapter.CatalogNavigationMenuItemTypeEnum_ResponseAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.IntAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogCategoryMenuItem` :
    Adapter<CatalogNavigationMenuQuery.OnCatalogCategoryMenuItem> {
    /**
     * Indices: 0 is type, 1 is localizations, 2 is navigationCategoryId and 3 is children.
     */
    private val RESPONSE_NAMES = listOf("type", "localizations", "navigationCategoryId", "children")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.OnCatalogCategoryMenuItem {
        var type: CatalogNavigationMenuItemTypeEnum? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization>? = null
        var navigationCategoryId: Int? = null
        var children: List<CatalogNavigationMenuQuery.Child>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = CatalogNavigationMenuItemTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Uses IntAdapter, not the nullable variant, so the id is read as a plain Int.
                2 -> navigationCategoryId = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> children = `CatalogNavigationMenuQuery_ResponseAdapter$Child`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // type and navigationCategoryId use !!, so an item that matched this type condition but
        // lacks either fails with a NullPointerException; the two lists may be null.
        return CatalogNavigationMenuQuery.OnCatalogCategoryMenuItem(
            type = type!!,
            localizations = localizations,
            navigationCategoryId = navigationCategoryId!!,
            children = children
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.OnCatalogCategoryMenuItem
    ) {
        writer.name("type")
        CatalogNavigationMenuItemTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("navigationCategoryId")
        IntAdapter.toJson(writer, customScalarAdapters, value.navigationCategoryId)

        writer.name("children")
        `CatalogNavigationMenuQuery_ResponseAdapter$Child`.obj().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
}
