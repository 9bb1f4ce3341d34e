// Stands in for: Apollo 3's Adapter under its minified name graphql.b_2, whose adapters read the
// minified json.f_2 and write json.g_2; Apollo's own calls reach them through BridgedJsonReader and
// BridgedJsonWriter. The companion holds the merged helper d.
package graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import json.BridgedJsonReader
import json.BridgedJsonWriter
import json.f_2
import json.g_2

interface b_2<T> : com.apollographql.apollo3.api.Adapter<T> {
    fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): T

    fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: T)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        fromJson(BridgedJsonReader.of(reader) as f_2, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        toJson(BridgedJsonWriter.of(writer) as g_2, customScalarAdapters, value)

    companion object {
        /** Checks both arguments and builds (does not throw) an IllegalStateException with message. */
        fun d(reader: Any?, readerName: String, customScalarAdapters: Any?, adaptersName: String, message: String): IllegalStateException {
            requireNotNull(reader) { readerName }
            requireNotNull(customScalarAdapters) { adaptersName }
            return IllegalStateException(message)
        }
    }
}
