/*
 * Marks a GraphqlOperation that Apollo can also treat as a Query.
 */
package graphql;

public interface OperationWithData<D extends GraphqlOperation.Data> extends GraphqlOperation<D>, com.apollographql.apollo3.api.Query<D> {}
