/*
 * Holds per-execution settings: extension variables, deferred fragment ids and the
 * sendApqExtensions flag. toBuilder copies the three fields into a Builder, and Builder.build
 * turns them back into ExecutionOptions, so a caller can change one field and rebuild.
 */
package graphql;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.apollographql.apollo3.api.DeferredFragmentIdentifier;
import com.apollographql.apollo3.api.Executable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public final class ExecutionOptions {
    public final Executable.Variables extensions;
    public final Set<DeferredFragmentIdentifier> deferredFragmentIds;
    public final boolean sendApqExtensions;

    public ExecutionOptions(Executable.Variables extensions, Set deferredFragmentIds, boolean sendApqExtensions) {
        this.extensions = extensions;
        this.deferredFragmentIds = deferredFragmentIds;
        this.sendApqExtensions = sendApqExtensions;
    }

    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.extensions = extensions;
        builder.deferredFragmentIds = deferredFragmentIds;
        builder.sendApqExtensions = sendApqExtensions;
        return builder;
    }

    /**
     * Returns the keys whose value equals Boolean.FALSE, in the value map's order, or an empty set
     * when extensions is null. Example: {a=false, b=true, c="false"} gives {a}, since the string
     * "false" is not Boolean.FALSE.
     */
    public final Set<String> falseKeys() {
        if (extensions == null) {
            return EmptySet.INSTANCE;
        }

        Map<String, Object> values = extensions.getValueMap();
        Map filtered = new LinkedHashMap();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (Intrinsics.areEqual(entry.getValue(), Boolean.FALSE)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        return filtered.keySet();
    }

    public static final class Builder {
        public Executable.Variables extensions;
        public Set<DeferredFragmentIdentifier> deferredFragmentIds;
        public Boolean sendApqExtensions;

        public final ExecutionOptions build() {
            // A null flag in the builder becomes false; only Boolean.TRUE turns it on.
            return new ExecutionOptions(extensions, deferredFragmentIds, Intrinsics.areEqual(sendApqExtensions, Boolean.TRUE));
        }
    }
}
