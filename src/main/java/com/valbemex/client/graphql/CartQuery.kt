package com.valbemex.client.graphql

import com.valbemex.client.graphql.adapter.CartQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CartQuery_VariablesAdapter
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.OperationWithData
import graphql.JsonAdapter
import graphql.obj
import json.JsonStreamWriter

/**
 * This query is used to fetch the customer's cart.
 */
data class CartQuery(
    val regionCode: String,
    val localeId: String
) : OperationWithData<CartQuery.Data> {
    /**
     * Root of the parsed response; every level below it is nullable, so callers must handle a
     * missing member, cart, item or product.
     */
    data class Data(
        val marketplaceMember: MarketplaceMember?
    ) : GraphqlOperation.Data

    data class MarketplaceMember(
        val cart: Cart?
    )

    /**
     * cartItems may itself be null and may also hold null entries.
     */
    data class Cart(
        val cartItems: List<CartItem?>?,
        val isPoBoxShippable: Boolean?,
        val isRdmExclude: Boolean?,
        val isVirtual: Boolean?
    )

    data class CartItem(
        val product: Product?,
        val quantity: Int?
    )

    data class Product(
        val id: Int?
    )

    companion object {
        /**
         * Requests exactly the fields modeled by the nested classes, with both variables passed as
         * required strings.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Cart(\$regionCode: String!, \$localeId: String!) { marketplaceMember(regionCode: \$regionCode, localeId: \$localeId) { cart { cartItems { product { id } quantity } isPoBoxShippable isRdmExclude isVirtual } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "Cart"

    /**
     * Returns a fixed identifier string; it is not derived from the document at run time.
     */
    override fun id(): String = "4ec697bc31b26f8992e70bc2d23b7cce7dfb51aa2d71aef952cb4ae5e38c44f8"

    /**
     * Responses are decoded through the generated Data adapter, wrapped by obj.
     */
    override fun adapter(): JsonAdapter<CartQuery.Data> = CartQuery_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(
        writer: JsonStreamWriter,
        customScalarAdapters: ApolloHttpElement
    ) {
        // Writes this instance's regionCode and localeId as the query's variables.
        CartQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
}
