/*
 * Fetches address form fields for a region, locale and set of supplier ids through one GraphQL
 * query, returning the raw query data or a failure.
 */
package shop.repository

import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.network.GraphQLClient
import app.shop.model.AddressFieldsSpecifications
import com.valbemex.client.graphql.AddressFieldsQuery
import com.apollographql.apollo3.api.Optional as c0_2

internal class MainShopRepository(
    private val graphQL: GraphQLClient
) : AddressSource {
    override suspend fun getAddressFields(
        data: AddressFieldsSpecifications
    ): Outcome<AddressFieldsQuery.Data?> = graphQL.executeRequest<AddressFieldsQuery.Data?> {
        val result = it.query(
            AddressFieldsQuery(
                regionCode = data.regionCode,
                localeId = data.languageCode,
                supplierIds = c0_2.Present(data.supplierIds)
            )
        ).execute()

        // Only the first error's message is kept, and any error makes the outcome a failure even
        // when data is present.
        val error = result.errors?.firstOrNull()
        return@executeRequest if(error != null) {
            GenericFailure(error.message)
        }else{
            Success(result.data)
        }


    }


}
