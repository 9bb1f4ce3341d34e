/*
 * Adapts a JsonAdapter for T into one for Optional2.Present. Reading delegates to the wrapped
 * adapter and wraps the result in Present; writing unwraps the Present and delegates. The class
 * implements the raw JsonAdapter, so the Object-typed toJson override forwards to the typed
 * overload.
 */
package graphql;

import java.io.IOException;

import com.apollographql.apollo3.api.CustomScalarAdapters;

import json.JsonStreamReader;
import json.JsonStreamWriter;
import kotlin.jvm.internal.Intrinsics;

public final class PresentAdapter<T> implements JsonAdapter {
    public final JsonAdapter<T> wrappedAdapter;

    public PresentAdapter(JsonAdapter wrappedAdapter) {
        Intrinsics.checkNotNullParameter(wrappedAdapter, "wrappedAdapter");
        this.wrappedAdapter = wrappedAdapter;
    }

    public final void toJson(JsonStreamWriter writer, CustomScalarAdapters customScalarAdapters, Optional2.Present<T> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        wrappedAdapter.toJson(writer, customScalarAdapters, value.value);
    }

    @Override
    public final Object fromJson(JsonStreamReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        return new Optional2.Present(wrappedAdapter.fromJson(reader, customScalarAdapters));
    }

    @Override
    public final void toJson(JsonStreamWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Because of this cast only Present values can be written. Passing Absent or any other
        // object throws ClassCastException, and null fails the value check in the typed overload.
        toJson(writer, customScalarAdapters, (Optional2.Present) value);
    }
}
