// Stands in for: Apollo 3's operation interfaces under the names the code uses: graphql.Executable,
// graphql.Operation, graphql.Query, graphql.Mutation, and (minified) graphql.a0_2 (Operation),
// graphql.e0_2 (Query), graphql.x_2 (Mutation). Each nested Data stands for Operation.Data and is
// taken both as Query.Data and Mutation.Data (Operation.Data as the project's GraphqlOperation.Data). The operations here carry no compiled selections, so
// rootField() gives the bare root field (read only by a normalized cache, which the app has not).
@file:JvmName("Operations")

package graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter
import json.BridgedJsonWriter
import json.g_2

/** The root field of an operation: "data", typed Mutation for mutations and Query otherwise. */
fun rootFieldOf(operation: com.apollographql.apollo3.api.Executable<*>): CompiledField {
    val typeName = if (operation is com.apollographql.apollo3.api.Mutation<*>) "Mutation" else "Query"
    return CompiledField.Builder("data", ObjectType.Builder(typeName).build()).build()
}

interface Operation<D : com.apollographql.apollo3.api.Operation.Data> : com.apollographql.apollo3.api.Operation<D> {
    interface Data : GraphqlOperation.Data

    override fun rootField(): CompiledField = rootFieldOf(this)
}

interface Executable {
    interface Data : Operation.Data
}

interface Query<D : com.apollographql.apollo3.api.Query.Data> : com.apollographql.apollo3.api.Query<D> {
    interface Data : com.apollographql.apollo3.api.Query.Data

    override fun rootField(): CompiledField = rootFieldOf(this)
}

interface Mutation<D : com.apollographql.apollo3.api.Mutation.Data> : com.apollographql.apollo3.api.Mutation<D> {
    interface Data : com.apollographql.apollo3.api.Mutation.Data

    override fun rootField(): CompiledField = rootFieldOf(this)
}

/** An operation whose adapter is a b_2 and whose variables are written to a g_2. */
interface a0_2<D : a0_2.a_2> : com.apollographql.apollo3.api.Operation<D> {
    interface a_2 : com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data

    override fun adapter(): b_2<D>

    fun serializeVariables(writer: g_2, customScalarAdapters: CustomScalarAdapters)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        serializeVariables(BridgedJsonWriter.of(writer) as g_2, customScalarAdapters)

    override fun rootField(): CompiledField = rootFieldOf(this)
}

interface e0_2<D : a0_2.a_2> : a0_2<D>, com.apollographql.apollo3.api.Query<D>

interface x_2<D : a0_2.a_2> : a0_2<D>, com.apollographql.apollo3.api.Mutation<D>

/** A mutation written against the project's GraphqlOperation (JsonStreamWriter variables). */
interface AddPointsInfo<D : GraphqlOperation.Data> : GraphqlOperation<D>, com.apollographql.apollo3.api.Mutation<D>
