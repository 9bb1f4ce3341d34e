/*
 * Parses a GraphQL response object from a JsonStreamReader into an ApolloResponse for the given
 * operation. It first resolves the operation's variables with VariableResolver and puts them into
 * the adapter context of a rebuilt set of scalar adapters, so data adapters can see them while
 * reading. It then reads the top-level data, errors and extensions fields and skips other fields.
 * The reader is closed whether parsing succeeds or fails.
 */
package graphql;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.EmptyExecutionContext;
import com.apollographql.apollo3.api.Executable;

import errors.ErrorParser;
import json.JsonStreamReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import support.MiscUtils;
import values.JsonValues;

public final class ResponseParser {
    public static final ApolloResponse parseResponse(CustomScalarAdapters customScalarAdapters, GraphqlOperation operation, JsonStreamReader reader) {
        try {
            Intrinsics.checkNotNullParameter(operation, "<this>");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

            Executable.Variables variables = VariableResolver.resolve(operation, customScalarAdapters, true);

            CustomScalarAdapters.Builder adaptersBuilder = new CustomScalarAdapters.Builder();
            adaptersBuilder.addAll(customScalarAdapters);

            AdapterContext.Builder executionBuilder = customScalarAdapters.getAdapterContext().newBuilder();
            executionBuilder.variables(variables);
            adaptersBuilder.adapterContext(executionBuilder.build());

            CustomScalarAdapters customScalarAdapters2 = adaptersBuilder.build();

            // The reader is always closed; a failure while closing is attached to an earlier parsing failure.
            Throwable failure = null;
            ApolloResponse response = null;
            try {
                GraphqlOperation.Data data = null;
                List errors = null;
                Map extensions = null;

                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    // The switch selects on the name's hash and then confirms the name with
                    // equals. A name with a matching hash but different text falls through the
                    // later cases, because their breaks sit inside the if blocks, and ends at the
                    // default skipValue.
                    switch (nextName.hashCode()) {
                        case -1809421292:
                            if (nextName.equals("extensions")) {
                                Object value = JsonValues.readValue(reader);
                                // An extensions value that is not an object becomes null here and
                                // is later replaced by an empty map.
                                extensions = (Map) (value instanceof Map ? (Map) value : null);
                                break;
                            }

                        case -1294635157:
                            if (nextName.equals("errors")) {
                                errors = ErrorParser.parseErrors(reader);
                                break;
                            }

                        case 3076010:
                            if (nextName.equals("data")) {
                                // The operation's adapter is wrapped by DataAdapters.present and
                                // reads with the adapters that carry the variables, not the ones
                                // passed in.
                                data = (GraphqlOperation.Data) DataAdapters.present(operation.adapter()).fromJson(reader, customScalarAdapters2);
                                break;
                            }

                        default:
                            reader.skipValue();
                            break;
                    }
                }

                reader.endObject();
                // Each parsed response gets a fresh random UUID, an empty execution context and
                // isLast(false). If the body has no data key, data stays null.
                UUID randomUUID = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID()");
                EmptyExecutionContext executionContext = EmptyExecutionContext.INSTANCE;
                if (extensions == null) {
                    extensions = MapsKt.emptyMap();
                }

                response = new ApolloResponse.Builder(operation, randomUUID, data).errors(errors).extensions(extensions).addExecutionContext(executionContext).isLast(false).build();
            } catch (Throwable e) {
                failure = e;
            }

            try {
                reader.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                } else {
                    // When parsing has already failed, the close failure is attached as
                    // suppressed, so the first cause is the one thrown.
                    MiscUtils.addSuppressed(failure, e);
                }
            }

            if (failure != null) {
                throw failure;
            }

            Intrinsics.checkNotNull(response);
            return response;
        } catch (Throwable e) {
            // Any throwable leaves this method unchanged through sneakyThrow, including checked
            // IOExceptions from the reader.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
