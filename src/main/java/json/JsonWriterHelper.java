/*
 * Serializes a tree of maps, lists and scalars into a JsonStreamWriter by recursing through each
 * container. For example, a Map {"a": [1, true]} produces beginObject, writeName("a"), beginArray,
 * writeInt(1), writeBoolean(true), endArray, endObject.
 */
package json;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JsonWriterHelper {
    public static final void writeJsonValue(JsonStreamWriter writer, Object value) {
        try {
            if (value == null) {
                writer.writeNull();
            } else if (value instanceof Map) {
                writer.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    // Keys are turned into names with String.valueOf, so a null key is written as
                    // the name "null".
                    writer.writeName(String.valueOf(entry.getKey()));
                    JsonWriterHelper.writeJsonValue(writer, entry.getValue());
                }
                writer.endObject();
            } else if (value instanceof List) {
                writer.beginArray();
                for (Object element : (Iterable) value) {
                    JsonWriterHelper.writeJsonValue(writer, element);
                }
                writer.endArray();
            } else if (value instanceof Boolean) {
                writer.writeBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                writer.writeInt(((Number) value).intValue());
            } else if (value instanceof Long) {
                writer.writeLong(((Number) value).longValue());
            } else if (value instanceof Double) {
                writer.writeDouble(((Number) value).doubleValue());
            } else if (value instanceof RawJsonValue) {
                writer.writeRawValue((RawJsonValue) value);
            } else if (value instanceof String) {
                writer.writeString((String) value);
            } else {
                throw new IllegalStateException("Cannot write " + value + " to Json");
            }
        } catch (Throwable thrown) {
            // Writer IOExceptions and the IllegalStateException above propagate unchanged, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
