// Stands in for: Apollo 3's com.apollographql.apollo3.api.CustomScalarAdapters, which the code names
// graphql.CustomScalarAdapters, graphql.ApolloHttpElement, graphql.ScalarAdapters and (minified) graphql.o_2.
package graphql

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

typealias ApolloHttpElement = com.apollographql.apollo3.api.CustomScalarAdapters

typealias ScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

typealias o_2 = com.apollographql.apollo3.api.CustomScalarAdapters
