/*
 * Contract for fetching flags for a specification in coroutine style, where the Continuation
 * receives the result.
 */
package featureflag.service;

import com.valbemex.client.featureflag.FeatureFlagSpecification;

import kotlin.coroutines.Continuation;

public interface FeatureFlagSource {
    Object fetch(FeatureFlagSpecification featureFlagSpecification, Continuation continuation);
}
