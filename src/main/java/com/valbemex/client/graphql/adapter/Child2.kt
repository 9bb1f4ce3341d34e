/*
 * Adapts the deepest child level, reached from Child1, with only id, localizations and order. No
 * list of further children is read or written, so the nesting stops here; localizations go through
 * the Localization3 adapter.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.IntAdapter
import graphql.NullableIntAdapter
import graphql.list
import graphql.nullable
import graphql.obj
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$Child2` : Adapter<CatalogNavigationMenuQuery.Child2> {
    /**
     * Only three names are listed, so a "children" key has no branch here.
     */
    private val RESPONSE_NAMES = listOf("id", "localizations", "order")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogNavigationMenuQuery.Child2 {
        var id: Int? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization3>? = null
        var order: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization3`.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // A null order is kept as null through NullableIntAdapter.
                2 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is required; its !! throws a NullPointerException when it is absent.
        return CatalogNavigationMenuQuery.Child2(
            id = id!!,
            localizations = localizations,
            order = order
        )
    }

    /**
     * Writes the three fields in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogNavigationMenuQuery.Child2) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization3`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
}
