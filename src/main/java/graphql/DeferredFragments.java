package graphql;

import java.util.LinkedHashSet;

import jvm.Intrinsics;

public final class DeferredFragments {
    /**
     * Returns new adapters with the same entries and options, except that deferredFragmentIds is
     * replaced. Neither argument is changed.
     */
    public static final ApolloHttpElement withDeferredFragmentIds(ApolloHttpElement customScalarAdapters, LinkedHashSet deferredFragmentIds) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "<this>");
        Intrinsics.checkNotNullParameter(deferredFragmentIds, "deferredFragmentIds");

        ApolloHttpElement.Builder adaptersBuilder = new ApolloHttpElement.Builder();
        adaptersBuilder.adapters.putAll(customScalarAdapters.adapters);

        ExecutionOptions.Builder executionBuilder = customScalarAdapters.executionOptions.toBuilder();
        executionBuilder.deferredFragmentIds = deferredFragmentIds;
        adaptersBuilder.executionOptions = executionBuilder.build();

        return adaptersBuilder.build();
    }
}
