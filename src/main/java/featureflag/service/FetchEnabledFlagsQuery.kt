package featureflag.service

import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.valbemex.client.featureflag.FeatureFlagSpecification
import com.valbemex.client.graphql.EnabledFeatureFlagsQuery
import kotlin.coroutines.Continuation

/**
 * The enabled feature flags query for a specification, as GraphQlFeatureFlagSource hands it to
 * executeRequest: the program when one is given; the first GraphQL error is the failure.
 */
class FetchEnabledFlagsQuery(
    private val specification: FeatureFlagSpecification,
    completion: Continuation<Unit>?
) : suspend (ApolloClient) -> Outcome<EnabledFeatureFlagsQuery.Data?> {
    override suspend fun invoke(client: ApolloClient): Outcome<EnabledFeatureFlagsQuery.Data?> {
        val response = client.query(
            EnabledFeatureFlagsQuery(Optional.presentIfNotNull(specification.programId))
        ).execute()
        val error = response.errors?.firstOrNull()
        return if (error != null) GenericFailure<Nothing>(error.message) else Success(response.data)
    }
}
