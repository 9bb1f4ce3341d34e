/*
 * Declares a pull-style JSON reader that extends Apollo's JsonReader. The begin and end methods
 * return this type so calls can chain, for example reader.beginObject().nextName(). Values are
 * consumed one token at a time. nextRawValue returns a RawJsonValue, and getPath and rewind round
 * out the contract.
 */
package json;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo3.api.json.JsonReader;

public interface JsonStreamReader extends JsonReader {
    int selectName(List<String> list) throws IOException;

    int peekToken() throws IOException;

    boolean hasNext() throws IOException;

    String nextName() throws IOException;

    boolean nextBoolean() throws IOException;

    double nextDouble() throws IOException;

    int nextInt() throws IOException;

    long nextLong() throws IOException;

    Void nextNull() throws IOException;

    String nextString() throws IOException;

    RawJsonValue nextRawValue() throws IOException;

    void skipValue() throws IOException;

    JsonStreamReader beginObject() throws IOException;

    JsonStreamReader endObject() throws IOException;

    JsonStreamReader beginArray() throws IOException;

    JsonStreamReader endArray() throws IOException;

    ArrayList getPath();

    void rewind();
}
