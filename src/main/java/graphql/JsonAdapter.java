/*
 * Converts between JSON and a type T, written against JsonStreamReader and JsonStreamWriter.
 * Implementers supply the two stream-based methods. Apollo's calls with JsonReader and JsonWriter
 * are converted through BridgedJsonReader and BridgedJsonWriter and forwarded to them.
 */
package graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import json.BridgedJsonReader;
import json.BridgedJsonWriter;
import json.JsonStreamReader;
import json.JsonStreamWriter;

public interface JsonAdapter<T> extends Adapter<T> {
    T fromJson(JsonStreamReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException;
    void toJson(JsonStreamWriter jsonWriter, CustomScalarAdapters customScalarAdapters, T value) throws IOException;

    // Apollo's readers and writers reach the two methods above through a bridge.
    @Override
    default T fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The cast requires BridgedJsonReader.of to return a JsonStreamReader; the writer path
        // below has the same requirement.
        return fromJson((JsonStreamReader) BridgedJsonReader.of(jsonReader), customScalarAdapters);
    }

    @Override
    default void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, T value) throws IOException {
        toJson((JsonStreamWriter) BridgedJsonWriter.of(jsonWriter), customScalarAdapters, value);
    }
}
