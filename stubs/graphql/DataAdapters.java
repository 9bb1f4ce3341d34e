// Adapter: Apollo 3's Adapter.nullable() (Adapters."-nullable", a mangled name Java cannot call) under the name the
// copied parser calls; the response's data is read through it, as Apollo's own parser does (javap).
package graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;

public final class DataAdapters {
    private DataAdapters() {
    }

    public static <T> NullableAdapter<T> present(Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }
}
