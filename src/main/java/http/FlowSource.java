/*
 * Contract for a source that turns each Apollo request into a flow of typed responses, with
 * dispose to release whatever the implementation holds.
 */
package http;

import kotlinx.coroutines.flow.Flow;

import graphql.GraphqlOperation;
import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;

public interface FlowSource {
    void dispose();

    <D extends GraphqlOperation.Data> Flow<ApolloResponse<D>> subscribe(ApolloRequest<D> request);
}
