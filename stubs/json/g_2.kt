// Stands in for: Apollo 3's JsonWriter under its minified name json.g_2, with the minified member
// the code calls (X0 = name). BridgedJsonWriter makes any Apollo writer one.
package json

import com.apollographql.apollo3.api.json.JsonWriter

interface g_2 : JsonWriter {
    fun X0(name: String): g_2 {
        name(name)
        return this
    }
}
