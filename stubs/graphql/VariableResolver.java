// Adapter: Apollo 3's Executable.variables(customScalarAdapters, withDefaultBooleanValues) (Executables) under the
// name the copied parser calls.
package graphql;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Executable;
import com.apollographql.apollo3.api.Executables;

public final class VariableResolver {
    private VariableResolver() {
    }

    public static Executable.Variables resolve(Executable<?> operation, CustomScalarAdapters customScalarAdapters,
            boolean withDefaultBooleanValues) {
        return Executables.variables((Executable) operation, customScalarAdapters, withDefaultBooleanValues);
    }
}
