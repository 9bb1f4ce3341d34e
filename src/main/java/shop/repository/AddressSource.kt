package shop.repository

import app.core.Outcome
import app.shop.model.AddressFieldsSpecifications
import com.valbemex.client.graphql.AddressFieldsQuery

/**
 * Where the checkout's address form comes from: the fields a region asks for, in a language, for
 * the suppliers in the cart.
 */
interface AddressSource {
    suspend fun getAddressFields(data: AddressFieldsSpecifications): Outcome<AddressFieldsQuery.Data?>
}
