/*
 * Maps one regional menu entry between JSON and the query model: a required order and position
 * plus an optional menu item. The menu item is delegated to the polymorphic item adapter wrapped
 * with obj(true).nullable(), and the same wrapper is used for writing, so both directions treat
 * that field alike.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemPositionEnum
import com.valbemex.client.graphql.type.adapter.CatalogNavigationMenuItemPositionEnum_ResponseAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.IntAdapter
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationRegionalMenuItem` :
    Adapter<CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem> {
    /**
     * Index order here drives the when branches below: 0 is order, 1 is position and 2 is the menu
     * item.
     */
    private val RESPONSE_NAMES = listOf("order", "position", "catalogNavigationMenuItem")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem {
        var order: Int? = null
        var position: CatalogNavigationMenuItemPositionEnum? = null
        var catalogNavigationMenuItem: CatalogNavigationMenuQuery.CatalogNavigationMenuItem? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> position = CatalogNavigationMenuItemPositionEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                2 -> catalogNavigationMenuItem =
                    `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenuItem`.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // order and position use !!, so a response lacking either ends in a NullPointerException,
        // while a missing menu item just leaves that field null.
        return CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem(
            order = order!!,
            position = position!!,
            catalogNavigationMenuItem = catalogNavigationMenuItem
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.CatalogNavigationRegionalMenuItem
    ) {
        // Fields are written in the same order as RESPONSE_NAMES.
        writer.name("order")
        IntAdapter.toJson(writer, customScalarAdapters, value.order)

        writer.name("position")
        CatalogNavigationMenuItemPositionEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.position)

        writer.name("catalogNavigationMenuItem")
        `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenuItem`.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.catalogNavigationMenuItem)
    }
}
