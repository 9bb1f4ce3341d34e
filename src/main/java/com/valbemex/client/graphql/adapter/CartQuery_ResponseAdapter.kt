/*
 * Converts the JSON response of CartQuery into nested CartQuery values and back. Each nested
 * adapter handles one object level: Data reads marketplaceMember, which reads cart, whose
 * cartItems list holds CartItem entries that each hold a Product. Reading goes down through these
 * adapters in that order. Each child is wrapped in obj(false), so its JSON object is opened and
 * closed around its fields, and in nullable(), so a JSON null becomes a Kotlin null. Writing
 * follows the same path and emits every field name in a fixed order, even when the value is null.
 */
package com.valbemex.client.graphql.adapter

import com.valbemex.client.graphql.CartQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CartQuery_ResponseAdapter {
  object Data : Adapter<CartQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson, so reordering the
     * list without changing the when branches would route values to the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("marketplaceMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Data {
      var marketplaceMember: CartQuery.MarketplaceMember? = null

      // Loops until selectName returns no index from RESPONSE_NAMES, which happens once the
      // current object has no more names. A field absent from the JSON leaves its variable null,
      // and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> marketplaceMember =
              MarketplaceMember.obj(false).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }

      return CartQuery.Data(
        marketplaceMember = marketplaceMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartQuery.Data,
    ) {
      // Writes the key even when marketplaceMember is null; the nullable wrapper then emits a JSON
      // null instead of leaving the field out.
      writer.name("marketplaceMember")
      MarketplaceMember.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.marketplaceMember)
    }
  }

  object MarketplaceMember : Adapter<CartQuery.MarketplaceMember> {
    private val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.MarketplaceMember {
      var cart: CartQuery.Cart? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cart = Cart.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CartQuery.MarketplaceMember(
        cart = cart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartQuery.MarketplaceMember,
    ) {
      writer.name("cart")
      Cart.obj(false).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
  }

  object Cart : Adapter<CartQuery.Cart> {
    private val RESPONSE_NAMES: List<String> = listOf("cartItems", "isPoBoxShippable", "isRdmExclude", "isVirtual")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Cart {
      var cartItems: List<CartQuery.CartItem?>? = null
      var isPoBoxShippable: Boolean? = null
      var isRdmExclude: Boolean? = null
      var isVirtual: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers here: the inner one allows null elements and the outer
          // one allows a null array. For [{"product":{"id":7},"quantity":2},null] the result has
          // two entries: a CartItem with Product(id = 7) and quantity 2, followed by null.
          0 -> cartItems =
              CartItem.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Each flag stays null when the JSON holds null or omits the key, so a missing flag is
          // not turned into false.
          1 -> isPoBoxShippable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRdmExclude = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isVirtual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartQuery.Cart(
        cartItems = cartItems,
        isPoBoxShippable = isPoBoxShippable,
        isRdmExclude = isRdmExclude,
        isVirtual = isVirtual
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartQuery.Cart,
    ) {
      // The write order does not have to match the incoming JSON, because reading matches fields
      // by name; a round trip still rebuilds an equal Cart.
      writer.name("cartItems")
      CartItem.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cartItems)
      writer.name("isPoBoxShippable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPoBoxShippable)
      writer.name("isRdmExclude")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRdmExclude)
      writer.name("isVirtual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVirtual)
    }
  }

  object CartItem : Adapter<CartQuery.CartItem> {
    private val RESPONSE_NAMES: List<String> = listOf("product", "quantity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.CartItem {
      var product: CartQuery.Product? = null
      var quantity: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product =
              Product.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Quantity can be null even when product is present, since each field is read
          // independently.
          1 -> quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartQuery.CartItem(
        product = product,
        quantity = quantity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartQuery.CartItem,
    ) {
      writer.name("product")
      Product.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.product)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    }
  }

  object Product : Adapter<CartQuery.Product> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartQuery.Product {
      var id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing id yields Product(id = null), not a null Product; the Product itself
          // is null only when the cart item's product value is JSON null or absent.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartQuery.Product(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartQuery.Product,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
