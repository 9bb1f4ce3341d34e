/*
 * Reads and writes the hierarchy filter model as fields of a JSON object that the caller opens and
 * closes. fromJson matches keys against RESPONSE_NAMES by index and keeps the last value seen for
 * each key. It builds the model once selectName returns a value with no branch. toJson writes all
 * four keys in list order.
 */
package com.valbemex.client.graphql.fragment

import com.valbemex.client.graphql.type.GlobalSearchResultType
import com.valbemex.client.graphql.type.adapter.GlobalSearchResultType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GlobalSearchHierarchyFilterImpl_ResponseAdapter {

  object GlobalSearchHierarchyFilter : Adapter<com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter {
      var _name: String? = null
      var _type: GlobalSearchResultType? = null
      var _id: String? = null
      var _displayOrder: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other three fields, type is decoded by
          // GlobalSearchResultType_ResponseAdapter and is written back with the same adapter.
          1 -> _type = GlobalSearchResultType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayOrder = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: if any key is absent from the response, its !! throws a
      // NullPointerException.
      return com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter(_name!!, _type!!, _id!!, _displayOrder!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valbemex.client.graphql.fragment.GlobalSearchHierarchyFilter) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      GlobalSearchResultType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayOrder")
      IntAdapter.toJson(writer, customScalarAdapters, value.displayOrder)
    }

    /**
     * The positions in this list are the branch numbers in fromJson; for example, "type" is 1.
     */
    private val RESPONSE_NAMES = listOf("name", "type", "id", "displayOrder")
  }
}
