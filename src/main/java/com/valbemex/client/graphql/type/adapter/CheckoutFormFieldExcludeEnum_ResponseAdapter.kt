/*
 * Maps CheckoutFormFieldExcludeEnum to a JSON string and back: fromJson resolves the read string
 * through safeValueOf, and toJson writes rawValue.
 */
package com.valbemex.client.graphql.type.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.type.CheckoutFormFieldExcludeEnum
import graphql.ApolloHttpElement
import graphql.JsonAdapter

object CheckoutFormFieldExcludeEnum_ResponseAdapter : JsonAdapter<CheckoutFormFieldExcludeEnum> {
   override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement):
       CheckoutFormFieldExcludeEnum {
     // A null token throws a NullPointerException at the !! before any enum lookup.
     val rawValue = reader.nextString()!!
     return CheckoutFormFieldExcludeEnum.safeValueOf(rawValue)
   }

   override fun toJson(
     writer: JsonStreamWriter,
     customScalarAdapters: ApolloHttpElement,
     `value`: CheckoutFormFieldExcludeEnum
   ) {
     writer.writeString(value.rawValue)
   }
 }
