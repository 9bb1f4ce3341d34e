package http;

import kotlinx.coroutines.flow.Flow;

import graphql.GraphqlOperation;
import graphql.GraphqlRequest;
import graphql.GraphqlResponse;

/**
 * Each subscription returns a flow of responses typed by the request's operation data.
 */
public interface FlowSource {
    void dispose();

    <D extends GraphqlOperation.Data> Flow<GraphqlResponse<D>> subscribe(GraphqlRequest<D> request);
}
