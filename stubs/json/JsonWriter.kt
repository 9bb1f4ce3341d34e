// Stands in for: Apollo 3's com.apollographql.apollo3.api.json.JsonWriter, which the code names json.JsonWriter.
package json

typealias JsonWriter = com.apollographql.apollo3.api.json.JsonWriter
