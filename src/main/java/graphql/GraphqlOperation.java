package graphql;

import java.io.IOException;

import json.JsonStreamWriter;

/**
 * Implementations supply the document, id, name, a variable writer and a data adapter.
 */
public interface GraphqlOperation<D extends GraphqlOperation.Data> extends AnimationConstants<D> {
    String document();
    String id();
    String name();
    @Override
    void serializeVariables(JsonStreamWriter jsonWriter, ApolloHttpElement customScalarAdapters) throws IOException;
    JsonAdapter<D> adapter();

    interface Data {}
}
