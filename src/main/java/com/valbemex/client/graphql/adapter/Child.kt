/*
 * Adapts a first-level child of a category item. It reads the required id, nullable localizations,
 * an optional order and a nullable list of deeper children, handing the lists to the Localization1
 * and Child1 adapters, and writes the same four fields back in that order. Child1 in turn uses
 * Child2, which has no children field, so these adapters can hold at most three levels below the
 * category.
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

object `CatalogNavigationMenuQuery_ResponseAdapter$Child` : Adapter<CatalogNavigationMenuQuery.Child> {
    private val RESPONSE_NAMES = listOf("id", "localizations", "order", "children")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogNavigationMenuQuery.Child {
        var id: Int? = null
        var localizations: List<CatalogNavigationMenuQuery.Localization1>? = null
        var order: Int? = null
        var children: List<CatalogNavigationMenuQuery.Child1>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> localizations = `CatalogNavigationMenuQuery_ResponseAdapter$Localization1`.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                // order is read with NullableIntAdapter, so a null order is accepted, unlike id,
                // which goes through IntAdapter.
                2 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> children = `CatalogNavigationMenuQuery_ResponseAdapter$Child1`.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced with !!: a child without an id fails with a NullPointerException,
        // while missing lists or a missing order stay null.
        return CatalogNavigationMenuQuery.Child(
            id = id!!,
            localizations = localizations,
            order = order,
            children = children
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogNavigationMenuQuery.Child) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("localizations")
        `CatalogNavigationMenuQuery_ResponseAdapter$Localization1`.obj().list().nullable().toJson(writer, customScalarAdapters, value.localizations)

        writer.name("order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

        writer.name("children")
        `CatalogNavigationMenuQuery_ResponseAdapter$Child1`.obj().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
}
