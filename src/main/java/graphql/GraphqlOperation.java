/*
 * Defines a GraphQL operation on top of Apollo's Operation, whose variables are written through
 * JsonStreamWriter and whose data is read through this package's JsonAdapter. The Apollo-facing
 * default methods convert Apollo's JsonWriter through BridgedJsonWriter and delegate to those
 * methods. rootField is answered by Operations.rootFieldOf.
 */
package graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import json.BridgedJsonWriter;
import json.JsonStreamWriter;

public interface GraphqlOperation<D extends GraphqlOperation.Data> extends Operation<D> {
    String document();
    String id();
    String name();
    void serializeVariables(JsonStreamWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException;
    JsonAdapter<D> adapter();

    // Apollo's writer reaches the variable writer above through a bridge.
    @Override
    default void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        // BridgedJsonWriter.of must return a JsonStreamWriter, or this cast throws
        // ClassCastException.
        serializeVariables((JsonStreamWriter) BridgedJsonWriter.of(jsonWriter), customScalarAdapters);
    }

    @Override
    default CompiledField rootField() {
        return Operations.rootFieldOf(this);
    }

    /**
     * Lets one Data type serve both queries and mutations.
     */
    interface Data extends Query.Data, Mutation.Data {}
}
