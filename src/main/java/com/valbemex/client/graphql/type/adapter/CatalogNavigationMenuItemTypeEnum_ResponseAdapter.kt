/*
 * Maps CatalogNavigationMenuItemTypeEnum to a JSON string and back: fromJson resolves the read
 * string via safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CatalogNavigationMenuItemTypeEnum_ResponseAdapter :
    JsonAdapter<CatalogNavigationMenuItemTypeEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CatalogNavigationMenuItemTypeEnum {
     // A null token throws a NullPointerException at the !! instead of reaching safeValueOf.
     val rawValue = reader.nextString()!!
     return CatalogNavigationMenuItemTypeEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CatalogNavigationMenuItemTypeEnum
   ) {
     // rawValue is the string form that fromJson reads back.
     writer.writeString(value.rawValue)
   }
 }
