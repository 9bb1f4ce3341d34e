// Stands in for: Apollo 3's JsonReader under its minified name json.f_2, with the minified members
// the code calls (K0 = selectName, M0 = rewind). BridgedJsonReader makes any Apollo reader one.
package json

import com.apollographql.apollo3.api.json.JsonReader

interface f_2 : JsonReader {
    fun K0(names: List<String>): Int = selectName(names)

    fun M0() = rewind()
}
