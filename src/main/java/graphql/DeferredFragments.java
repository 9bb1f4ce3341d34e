/*
 * Builds a CustomScalarAdapters that holds every adapter of the given one and whose adapter
 * context also carries the given deferred fragment ids. The adapters are added to a new builder,
 * and the context comes from the existing context's newBuilder with the merged ids set.
 */
package graphql;

import java.util.LinkedHashSet;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.CustomScalarAdapters;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredFragments {
    public static final CustomScalarAdapters withDeferredFragmentIds(CustomScalarAdapters customScalarAdapters, LinkedHashSet deferredFragmentIds) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "<this>");
        Intrinsics.checkNotNullParameter(deferredFragmentIds, "deferredFragmentIds");

        CustomScalarAdapters.Builder adaptersBuilder = new CustomScalarAdapters.Builder();
        adaptersBuilder.addAll(customScalarAdapters);

        AdapterContext.Builder executionBuilder = customScalarAdapters.getAdapterContext().newBuilder();
        executionBuilder.mergedDeferredFragmentIds(deferredFragmentIds);
        adaptersBuilder.adapterContext(executionBuilder.build());

        return adaptersBuilder.build();
    }
}
