/*
 * Flag source backed by the GraphQL client: each fetch builds a FetchEnabledFlagsQuery from the
 * specification and passes it, with the caller's continuation, to executeRequest, returning
 * whatever that call returns.
 */
package featureflag.service;

import com.valbemex.client.featureflag.FeatureFlagSpecification;

import app.network.GraphQLClient;

import kotlin.coroutines.Continuation;

public final class GraphQlFeatureFlagSource implements FeatureFlagSource {

    public final GraphQLClient graphQl;


    public GraphQlFeatureFlagSource(GraphQLClient graphQL) {
        this.graphQl = graphQL;
    }

    @Override // featureflag.service.FeatureFlagSource
    public Object fetch(FeatureFlagSpecification specification, Continuation continuation) {
        FetchEnabledFlagsQuery fetchEnabledFlagsQuery = new FetchEnabledFlagsQuery(specification, null);
        return graphQl.executeRequest(fetchEnabledFlagsQuery, continuation);
    }
}
