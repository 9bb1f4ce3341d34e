/*
 * Maps CatalogNavigationMenuItemPositionEnum to a JSON string and back: fromJson resolves the read
 * string via safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemPositionEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CatalogNavigationMenuItemPositionEnum_ResponseAdapter :
    JsonAdapter<CatalogNavigationMenuItemPositionEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CatalogNavigationMenuItemPositionEnum {
     // The !! turns a null string token into a NullPointerException.
     val rawValue = reader.nextString()!!
     return CatalogNavigationMenuItemPositionEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CatalogNavigationMenuItemPositionEnum
   ) {
     // Writes rawValue, the same string form that fromJson hands to safeValueOf.
     writer.writeString(value.rawValue)
   }
 }
