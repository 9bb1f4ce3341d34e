// Stands in for: Apollo 3's com.apollographql.apollo3.api.json.JsonReader, which the code names json.JsonReader.
package json

typealias JsonReader = com.apollographql.apollo3.api.json.JsonReader
