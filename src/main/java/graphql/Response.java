/*
 * Carries the metadata of one GraphQL execution: the operation, a request UUID, the execution
 * context, a status code, the errors and four flags. The constructor stores each argument as
 * given, with no checks. The flags are boxed Booleans, so each may be null as well as true or
 * false, and readers must handle null.
 */
package graphql;

import java.util.List;
import java.util.UUID;

import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.ExecutionContext;

public final class Response<D extends GraphqlOperation.Data> {

    public final GraphqlOperation<D> operation;
    public final UUID requestUuid;
    public final ExecutionContext executionContext;
    public final int statusCode;
    public final List<Error> errors;
    public final Boolean isLastMessage;
    public final Boolean fromCache;
    public final Boolean isEndOfStream;
    public final Boolean fromNetwork;

    public Response(
        GraphqlOperation operation,
        UUID requestUuid,
        ExecutionContext executionContext,
        int statusCode,
        List errors,
        Boolean isLastMessage,
        Boolean fromCache,
        Boolean isEndOfStream,
        Boolean fromNetwork
    ) {
        this.operation = operation;
        this.requestUuid = requestUuid;
        this.executionContext = executionContext;
        this.statusCode = statusCode;
        this.errors = errors;
        this.isLastMessage = isLastMessage;
        this.fromCache = fromCache;
        this.isEndOfStream = isEndOfStream;
        this.fromNetwork = fromNetwork;
    }
}
