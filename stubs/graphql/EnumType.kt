// Stands in for: Apollo 3's com.apollographql.apollo3.api.EnumType, which the code names
// graphql.EnumType and (minified) graphql.r_2.
package graphql

typealias EnumType = com.apollographql.apollo3.api.EnumType

typealias r_2 = com.apollographql.apollo3.api.EnumType
