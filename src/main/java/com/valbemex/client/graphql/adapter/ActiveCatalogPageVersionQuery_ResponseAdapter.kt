/*
 * Converts the JSON response of the active catalog page version query to and from its Kotlin
 * model. Data reads the top-level field and hands it to ActiveCatalogPageVersion, which reads the
 * id and passes each entry of components to Component. Component reads __typename and, for a
 * ProductRowComponent, rewinds and lets OnProductRowComponent read the row's fields, whose
 * componentTitles go to ComponentTitle. Writing follows the same chain and field order. The
 * adapters keep no per-call state, so one object serves every call.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Each nested object of the query has its own adapter here, and parent adapters delegate to child
 * adapters by name.
 */
object ActiveCatalogPageVersionQuery_ResponseAdapter {
  object Data : Adapter<ActiveCatalogPageVersionQuery.Data> {
    /**
     * selectName returns a name's index in this list, and the when below matches on that index, so
     * reordering the list means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("activeCatalogPageVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveCatalogPageVersionQuery.Data {
      var activeCatalogPageVersion: ActiveCatalogPageVersionQuery.ActiveCatalogPageVersion? = null

      // The loop runs until selectName gives an index with no branch. A field that never appears
      // leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> activeCatalogPageVersion =
              ActiveCatalogPageVersion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without the field still yields Data, with activeCatalogPageVersion set to null.
      return ActiveCatalogPageVersionQuery.Data(
        activeCatalogPageVersion = activeCatalogPageVersion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveCatalogPageVersionQuery.Data,
    ) {
      // Each name call must be followed by exactly one value write, which the adapter on the next
      // line supplies.
      writer.name("activeCatalogPageVersion")
      ActiveCatalogPageVersion.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.activeCatalogPageVersion)
    }
  }

  object ActiveCatalogPageVersion : Adapter<ActiveCatalogPageVersionQuery.ActiveCatalogPageVersion> {
    /**
     * Index 0 is id and 1 is components, matching the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "components")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveCatalogPageVersionQuery.ActiveCatalogPageVersion {
      var id: Int? = null
      var components: List<ActiveCatalogPageVersionQuery.Component>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each component is read buffered, so that its fragment can read the object again.
          1 -> components =
              Component.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are nullable, so an object missing either one still builds.
      return ActiveCatalogPageVersionQuery.ActiveCatalogPageVersion(
        id = id,
        components = components
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveCatalogPageVersionQuery.ActiveCatalogPageVersion,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("components")
      // A null list is written as JSON null through nullable().
      Component.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.components)
    }
  }

  /**
   * Component reads only __typename itself. Any fields of the row are left to the fragment
   * adapter.
   */
  object Component : Adapter<ActiveCatalogPageVersionQuery.Component> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveCatalogPageVersionQuery.Component {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null __typename fails here rather than at the
          // check below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the object has no __typename, because the type
      // test below needs it.
      check(__typename != null) { "__typename was not found" }

      // Only a ProductRowComponent carries the fragment's fields; they are read from the start of
      // the same object.
      var onProductRowComponent: ActiveCatalogPageVersionQuery.OnProductRowComponent? = null
      // evaluate is true only when __typename is ProductRowComponent. For any other type,
      // onProductRowComponent stays null and only __typename is kept.
      if (possibleTypes("ProductRowComponent").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of this component's object, so OnProductRowComponent sees
        // every field again, including those skipped above. It relies on the buffered read the
        // parent set up with obj(true).
        reader.rewind()
        onProductRowComponent = OnProductRowComponent.fromJson(reader, customScalarAdapters)
      }

      return ActiveCatalogPageVersionQuery.Component(
        __typename = __typename,
        onProductRowComponent = onProductRowComponent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveCatalogPageVersionQuery.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object right after __typename, with no
      // wrapper. A component without the fragment writes only __typename.
      if (value.onProductRowComponent != null) {
        OnProductRowComponent.toJson(writer, customScalarAdapters, value.onProductRowComponent)
      }
    }
  }

  object OnProductRowComponent : Adapter<ActiveCatalogPageVersionQuery.OnProductRowComponent> {
    /**
     * The eight names map in order to branches 0 through 7 below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "uuid", "title", "sequence",
        "productRuleTypeKey", "categoryIds", "componentTitles", "productIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveCatalogPageVersionQuery.OnProductRowComponent {
      var id: Int? = null
      var uuid: String? = null
      var title: String? = null
      var sequence: Int? = null
      var productRuleTypeKey: String? = null
      var categoryIds: List<Int>? = null
      var componentTitles: List<ActiveCatalogPageVersionQuery.ComponentTitle>? = null
      var productIds: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sequence = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> productRuleTypeKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter.list() lets the list be null but not its elements. For example, [1, 2]
          // reads as listOf(1, 2) and null reads as null.
          5 -> categoryIds = IntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Titles carry no fragments, so they are read unbuffered.
          6 -> componentTitles =
              ComponentTitle.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          // As with categoryIds, the list may be null but each product id must be a string.
          7 -> productIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is optional, so a row object with none of these names yields an instance with
      // all nulls.
      return ActiveCatalogPageVersionQuery.OnProductRowComponent(
        id = id,
        uuid = uuid,
        title = title,
        sequence = sequence,
        productRuleTypeKey = productRuleTypeKey,
        categoryIds = categoryIds,
        componentTitles = componentTitles,
        productIds = productIds
      )
    }

    /**
     * All eight names are written in a fixed order, and null values go out as JSON null rather
     * than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveCatalogPageVersionQuery.OnProductRowComponent,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sequence")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sequence)
      writer.name("productRuleTypeKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productRuleTypeKey)
      writer.name("categoryIds")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.categoryIds)
      writer.name("componentTitles")
      ComponentTitle.obj(false).list().nullable().toJson(writer, customScalarAdapters,
          value.componentTitles)
      writer.name("productIds")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.productIds)
    }
  }

  object ComponentTitle : Adapter<ActiveCatalogPageVersionQuery.ComponentTitle> {
    /**
     * A title is paired with its locale id. Either one may be null or absent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("localeId", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveCatalogPageVersionQuery.ComponentTitle {
      var localeId: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> localeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ActiveCatalogPageVersionQuery.ComponentTitle(
        localeId = localeId,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveCatalogPageVersionQuery.ComponentTitle,
    ) {
      writer.name("localeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.localeId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
