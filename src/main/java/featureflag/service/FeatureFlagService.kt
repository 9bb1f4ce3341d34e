package featureflag.service

import app.core.Outcome
import app.core.Success
import com.valbemex.client.featureflag.FeatureFlagSpecification
import com.valbemex.client.graphql.EnabledFeatureFlagsQuery

/**
 * Fetches a program's enabled feature flags from the flag source, and reads the flag names out of
 * the outcome. A failed fetch counts as no flag enabled.
 */
class FeatureFlagService(private val source: FeatureFlagSource) {

    /** A null programId leaves the program out of the request. */
    suspend fun fetchEnabledFlags(programId: Int?): Outcome<*> =
        source.fetch(FeatureFlagSpecification(programId)) as Outcome<*>

    fun retainEnabled(outcome: Outcome<*>): Set<String> {
        val data = (outcome as? Success<*>)?.data as? EnabledFeatureFlagsQuery.Data
        return data?.enabledFeatureFlags?.toSet() ?: emptySet()
    }
}
