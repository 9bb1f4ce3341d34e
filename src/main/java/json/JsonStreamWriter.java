/*
 * Declares a JSON writer that extends Apollo's JsonWriter; each method returns this type so calls
 * chain, for example writer.beginObject().writeName("id").writeInt(1).endObject().
 * JsonWriterHelper drives it recursively from plain Java values.
 */
package json;

import java.io.Closeable;
import java.io.IOException;

import com.apollographql.apollo3.api.json.JsonWriter;

public interface JsonStreamWriter extends JsonWriter {
    JsonStreamWriter beginObject() throws IOException;

    JsonStreamWriter endObject() throws IOException;

    JsonStreamWriter beginArray() throws IOException;

    JsonStreamWriter endArray() throws IOException;

    JsonStreamWriter writeName(String str) throws IOException;

    JsonStreamWriter writeString(String str) throws IOException;

    JsonStreamWriter writeBoolean(boolean z) throws IOException;

    JsonStreamWriter writeInt(int i) throws IOException;

    JsonStreamWriter writeLong(long j) throws IOException;

    JsonStreamWriter writeDouble(double d) throws IOException;

    JsonStreamWriter writeNull() throws IOException;

    JsonStreamWriter writeRawValue(RawJsonValue rawJsonValue) throws IOException;
}
