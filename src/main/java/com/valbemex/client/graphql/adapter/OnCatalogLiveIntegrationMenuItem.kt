/*
 * Handles the live-integration variant of a menu item: a required type, a required liveIntegration
 * value and nullable localizations. Both enums go through their own response adapters, and
 * localizations go through Localization6. The polymorphic item adapter calls fromJson after
 * rewinding, and calls toJson while writing the same object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.graphql.type.LiveIntegrationTypeEnum
import com.valbemex.client.graphql.type.adapter.CatalogNavigationMenuItemTypeEnum_ResponseAdapter
import com.valbemex.client.graphql.type.adapter.LiveIntegrationTypeEnum_ResponseAdapter
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogLiveIntegrationMenuItem` :
    Adapter<CatalogNavigationMenuQuery.OnCatalogLiveIntegrationMenuItem> {
    /**
     * liveIntegration sits at index 2 and is read with LiveIntegrationTypeEnum_ResponseAdapter,
     * separate from the type enum at index 0.
     */
    private val RESPONSE_NAMES = listOf("type", "localizations", "liveIntegration")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.OnCatalogLiveIntegrationMenuItem {
        var type: CatalogNavigationMenuItemTypeEnum? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization6>? = null
        var liveIntegration: LiveIntegrationTypeEnum? = null
        // Each pass stores one field; any result other than 0, 1 or 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = CatalogNavigationMenuItemTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization6`.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> liveIntegration = LiveIntegrationTypeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both enum values are forced with !!, so a missing type or liveIntegration throws a
        // NullPointerException; localizations stays null when absent.
        return CatalogNavigationMenuQuery.OnCatalogLiveIntegrationMenuItem(
            type = type!!,
            localizations = localizations,
            liveIntegration = liveIntegration!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.OnCatalogLiveIntegrationMenuItem
    ) {
        // Writes type, localizations and liveIntegration in RESPONSE_NAMES order without opening
        // an object, so they join the item's fields.
        writer.name("type")
        CatalogNavigationMenuItemTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization6`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("liveIntegration")
        LiveIntegrationTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.liveIntegration)
    }
}
