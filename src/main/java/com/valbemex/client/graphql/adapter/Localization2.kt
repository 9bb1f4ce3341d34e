/*
 * Handles one label and locale pair in the localizations of a second-level child (Child1), mapping
 * both required strings between JSON and the model.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CatalogNavigationMenuQuery
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.StringAdapter
import json.JsonReader
import json.JsonWriter

object `CatalogNavigationMenuQuery_ResponseAdapter$Localization2` : Adapter<CatalogNavigationMenuQuery.Localization2> {
    /**
     * The position of each name is its branch index below; for example, "locale" yields 1 and is
     * stored in locale.
     */
    private val RESPONSE_NAMES = listOf("label", "locale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CatalogNavigationMenuQuery.Localization2 {
        var label: String? = null
        var locale: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locale = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException through !! when label or locale was not read.
        return CatalogNavigationMenuQuery.Localization2(
            label = label!!,
            locale = locale!!
        )
    }

    /**
     * Writes the pair in the same label-then-locale order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CatalogNavigationMenuQuery.Localization2) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
