// Adapter: Apollo 3's JsonReader.readAny() (a Kotlin extension in a file class Java cannot name) under the name the
// copied parser calls; Apollo's AnyAdapter reads through it.
package values;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;

import java.io.IOException;

public final class JsonValues {
    private JsonValues() {
    }

    public static Object readValue(JsonReader reader) throws IOException {
        return Adapters.NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty);
    }
}
