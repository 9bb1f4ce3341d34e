// Stands in for: Apollo 3's com.apollographql.apollo3.api.Adapter, which the code names graphql.Adapter.
package graphql

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
