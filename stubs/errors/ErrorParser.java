// Adapter: Apollo 3's response error reading (its ResponseParser's private readErrors) under the name the copied
// parser calls: the "errors" list, each entry made an Error by ResponseParser.parseError; null reads as null.
package errors;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.internal.ResponseParser;
import com.apollographql.apollo3.api.json.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ErrorParser {
    private ErrorParser() {
    }

    @SuppressWarnings("unchecked")
    public static List<Error> parseErrors(JsonReader reader) throws IOException {
        Object value = Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty);
        if (value == null) {
            return null;
        }
        List<Error> errors = new ArrayList<>();
        for (Object error : (List<Object>) value) {
            errors.add(ResponseParser.INSTANCE.parseError((Map<String, Object>) error));
        }
        return errors;
    }
}
