package graphql;

import java.io.IOException;

import json.JsonStreamReader;
import json.JsonStreamWriter;

/**
 * Converts T to and from streamed JSON using the given adapters.
 */
public interface JsonAdapter<T> {
    T fromJson(JsonStreamReader jsonReader, ApolloHttpElement customScalarAdapters) throws IOException;
    void toJson(JsonStreamWriter jsonWriter, ApolloHttpElement customScalarAdapters, T value) throws IOException;
}
