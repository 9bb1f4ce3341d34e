// Stands in for: Apollo 3's adapter functions and scalar adapters, imported by the code from package
// graphqlclient under these names. Each hands on to graphql.AdapterSet, which hands on to Apollo.
@file:JvmName("GraphqlClientAdapters")

package graphqlclient

import graphql.Adapters
import com.apollographql.apollo3.api.Adapter as ApolloAdapter

fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false) = Adapters.obj(adapter, buffered)

fun <T> nullable(adapter: ApolloAdapter<T>) = Adapters.nullable(adapter)

fun <T> list(adapter: ApolloAdapter<T>) = Adapters.list(adapter)

val stringAdapter get() = Adapters.stringAdapter
val intAdapter get() = Adapters.intAdapter
val doubleAdapter get() = Adapters.doubleAdapter
val booleanAdapter get() = Adapters.booleanAdapter
