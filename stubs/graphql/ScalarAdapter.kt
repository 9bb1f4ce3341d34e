// Adapter: the scalar adapter behind the code's named scalar adapters (stringAdapter, IntAdapter,
// booleanAdapter…, see AdapterSet): reads with Apollo 3's adapter for the type, a JSON null as null,
// and writes any value as Apollo's AnyAdapter does (the same JSON for String, Int, Boolean, Double).
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter as ApolloAnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter as ApolloBooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter as ApolloDoubleAdapter
import com.apollographql.apollo3.api.IntAdapter as ApolloIntAdapter
import com.apollographql.apollo3.api.StringAdapter as ApolloStringAdapter

class ScalarAdapter<T : Any> private constructor(private val read: com.apollographql.apollo3.api.Adapter<T>) :
    com.apollographql.apollo3.api.Adapter<T?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            return null
        }
        return read.fromJson(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) =
        toJsonAny(writer, customScalarAdapters, value)

    /** Writes a value of any type (a custom scalar typed Any, say): null as null, else as AnyAdapter. */
    @JvmName("toJsonOfAny")
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
        toJsonAny(writer, customScalarAdapters, value)

    private fun toJsonAny(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        if (value == null) {
            writer.nullValue()
        } else {
            ApolloAnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    companion object {
        val string = ScalarAdapter(ApolloStringAdapter)
        val int = ScalarAdapter(ApolloIntAdapter)
        val boolean = ScalarAdapter(ApolloBooleanAdapter)
        val double = ScalarAdapter(ApolloDoubleAdapter)
    }
}
