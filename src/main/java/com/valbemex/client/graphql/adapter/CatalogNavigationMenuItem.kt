/*
 * Reads and writes one polymorphic menu item. fromJson first scans the object for __typename.
 * Then, for each of five type conditions that evaluate accepts for that name under the current
 * variables, it rewinds the reader and lets the matching fragment adapter parse the object into
 * its own typed part. The result holds the type name plus one nullable slot per fragment: more
 * than one slot may be filled, and all stay null when no condition matches. toJson writes
 * __typename and then merges the fields of each non-null fragment into the same object.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.StringAdapter
import graphql.evaluate
import graphql.possibleTypes
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$CatalogNavigationMenuItem` :
    Adapter<CatalogNavigationMenuQuery.CatalogNavigationMenuItem> {
    /**
     * Only __typename is read in this first pass; the remaining fields are left for the fragment
     * adapters that read the object again.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CatalogNavigationMenuQuery.CatalogNavigationMenuItem {
        var __typename: String? = null
        // Loops until selectName returns anything but 0; if __typename were read twice, the later
        // value would overwrite the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a type name no fragment can be chosen, so a missing __typename stops parsing
        // with an IllegalStateException.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Every fragment whose type condition matches reads the same object again from its start.
        var onCatalogCategoryMenuItem: CatalogNavigationMenuQuery.OnCatalogCategoryMenuItem? = null
        // The five checks are independent ifs, not an else chain, so every condition is tested and
        // each one that passes costs a full re-read of the object.
        if (possibleTypes("CatalogCategoryMenuItem").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext)) {
            // The rewind must come before each fragment read, because the first pass and any
            // earlier fragment have already moved the reader past the fields this fragment needs.
            reader.rewind()
            onCatalogCategoryMenuItem =
                `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogCategoryMenuItem`.fromJson(reader, customScalarAdapters)
        }
        var onCatalogTagSearchMenuItem: CatalogNavigationMenuQuery.OnCatalogTagSearchMenuItem? = null
        if (possibleTypes("CatalogTagSearchMenuItem").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onCatalogTagSearchMenuItem =
                `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogTagSearchMenuItem`.fromJson(reader, customScalarAdapters)
        }
        var onCatalogUrlMenuItem: CatalogNavigationMenuQuery.OnCatalogUrlMenuItem? = null
        if (possibleTypes("CatalogUrlMenuItem").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onCatalogUrlMenuItem =
                `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogUrlMenuItem`.fromJson(reader, customScalarAdapters)
        }
        var onCatalogLiveIntegrationMenuItem: CatalogNavigationMenuQuery.OnCatalogLiveIntegrationMenuItem? = null
        if (possibleTypes("CatalogLiveIntegrationMenuItem").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onCatalogLiveIntegrationMenuItem =
                `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogLiveIntegrationMenuItem`.fromJson(reader, customScalarAdapters)
        }
        var onCatalogDividerMenuItem: CatalogNavigationMenuQuery.OnCatalogDividerMenuItem? = null
        if (possibleTypes("CatalogDividerMenuItem").evaluate(customScalarAdapters.adapterContext.variables(),
                __typename, customScalarAdapters.adapterContext)) {
            reader.rewind()
            onCatalogDividerMenuItem =
                `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogDividerMenuItem`.fromJson(reader, customScalarAdapters)
        }
        // Only __typename is required; each fragment slot is null unless its condition passed.
        return CatalogNavigationMenuQuery.CatalogNavigationMenuItem(
            __typename = __typename,
            onCatalogCategoryMenuItem = onCatalogCategoryMenuItem,
            onCatalogTagSearchMenuItem = onCatalogTagSearchMenuItem,
            onCatalogUrlMenuItem = onCatalogUrlMenuItem,
            onCatalogLiveIntegrationMenuItem = onCatalogLiveIntegrationMenuItem,
            onCatalogDividerMenuItem = onCatalogDividerMenuItem
        )
    }

    /**
     * Opens and closes no object itself, and each fragment adapter adds its fields in the order
     * the checks run. The output is therefore __typename followed by the fields of every present
     * fragment.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CatalogNavigationMenuQuery.CatalogNavigationMenuItem
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // A null slot is skipped entirely rather than written as null, since fragments have no
        // name of their own in the JSON.
        if (value.onCatalogCategoryMenuItem != null) {
            `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogCategoryMenuItem`.toJson(writer, customScalarAdapters, value.onCatalogCategoryMenuItem)
        }
        if (value.onCatalogTagSearchMenuItem != null) {
            `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogTagSearchMenuItem`.toJson(writer, customScalarAdapters, value.onCatalogTagSearchMenuItem)
        }
        if (value.onCatalogUrlMenuItem != null) {
            `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogUrlMenuItem`.toJson(writer, customScalarAdapters, value.onCatalogUrlMenuItem)
        }
        if (value.onCatalogLiveIntegrationMenuItem != null) {
            `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogLiveIntegrationMenuItem`.toJson(writer, customScalarAdapters, value.onCatalogLiveIntegrationMenuItem)
        }
        if (value.onCatalogDividerMenuItem != null) {
            `CatalogNavigationMenuQuery_ResponseAdapter$OnCatalogDividerMenuItem`.toJson(writer, customScalarAdapters, value.onCatalogDividerMenuItem)
        }
    }
}
