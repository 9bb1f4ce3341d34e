package graphql;

/**
 * Adds no members of its own to GraphqlOperation.
 */
public interface OperationWithData<D extends GraphqlOperation.Data> extends GraphqlOperation<D> {}
