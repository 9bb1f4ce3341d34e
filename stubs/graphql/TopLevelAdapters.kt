// Stands in for: Apollo 3's top-level adapter functions and scalar adapters (Adapters.kt,
// BooleanExpression.kt), imported by the code from package graphql under these names. Each hands on
// to AdapterSet, which hands on to Apollo.
@file:JvmName("TopLevelAdapters")

package graphql

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.Adapter as ApolloAdapter

@JvmName("objOf")
fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = Adapters.obj(adapter, buffered)

fun <T> ApolloAdapter<T>.obj(buffered: Boolean = false): WrappedAdapter<T> = Adapters.obj(this, buffered)

@JvmName("toAdapterOf")
fun <T> toAdapter(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = Adapters.obj(adapter, buffered)

fun <T> ApolloAdapter<T>.toAdapter(buffered: Boolean = false): WrappedAdapter<T> = Adapters.obj(this, buffered)

@JvmName("nullableOf")
fun <T> nullable(adapter: ApolloAdapter<T>): WrappedAdapter<T?> = Adapters.nullable(adapter)

fun <T> ApolloAdapter<T>.nullable(): WrappedAdapter<T?> = Adapters.nullable(this)

@JvmName("nullableAdapterOf")
fun <T> nullableAdapter(adapter: ApolloAdapter<T>): WrappedAdapter<T?> = Adapters.nullable(adapter)

fun <T> ApolloAdapter<T>.nullableAdapter(): WrappedAdapter<T?> = Adapters.nullable(this)

@JvmName("listOf")
fun <T> list(adapter: ApolloAdapter<T>): WrappedAdapter<List<T>> = Adapters.list(adapter)

fun <T> ApolloAdapter<T>.list(): WrappedAdapter<List<T>> = Adapters.list(this)

@JvmName("listAdapterOf")
fun <T> listAdapter(adapter: ApolloAdapter<T>): WrappedAdapter<List<T>> = Adapters.list(adapter)

fun <T> ApolloAdapter<T>.listAdapter(): WrappedAdapter<List<T>> = Adapters.list(this)

@JvmName("optionalOf")
fun <T> optional(adapter: ApolloAdapter<T>): OptionalValueAdapter<T> = Adapters.optional(adapter)

fun <T> ApolloAdapter<T>.optional(): OptionalValueAdapter<T> = Adapters.optional(this)

@JvmName("optionalAdapterOf")
fun <T> optionalAdapter(adapter: ApolloAdapter<T>): OptionalValueAdapter<T> = Adapters.optional(adapter)

fun <T> ApolloAdapter<T>.optionalAdapter(): OptionalValueAdapter<T> = Adapters.optional(this)

fun possibleTypes(vararg typenames: String) = Adapters.possibleTypes(*typenames)

@JvmName("evaluateOf")
fun evaluate(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?, adapterContext: AdapterContext): Boolean =
    Adapters.evaluate(expression, variables, typename, adapterContext)

fun BooleanExpression<BTerm>.evaluate(variables: Set<String>, typename: String?, adapterContext: AdapterContext): Boolean =
    Adapters.evaluate(this, variables, typename, adapterContext)

@get:JvmName("getStringAdapter_")
val StringAdapter get() = Adapters.StringAdapter
val stringAdapter get() = Adapters.stringAdapter
val stringScalarAdapter get() = Adapters.stringAdapter
val stringValueAdapter get() = Adapters.stringAdapter
@get:JvmName("getNullableStringAdapter_")
val NullableStringAdapter get() = Adapters.NullableStringAdapter
val nullableStringAdapter get() = Adapters.nullableStringAdapter
@get:JvmName("getIntAdapter_")
val IntAdapter get() = Adapters.IntAdapter
val intAdapter get() = Adapters.intAdapter
val integerAdapter get() = Adapters.intAdapter
/**
 * intScalarAdapter hands on Adapters.anyAdapter, not Adapters.intAdapter, so, if that is Apollo's
 * AnyAdapter, it accepts any JSON value (a string, a list or an object as well as a number) where
 * Apollo's IntAdapter accepts only an int.
 */
val intScalarAdapter get() = Adapters.anyAdapter
val idAdapter get() = Adapters.idAdapter
@get:JvmName("getNullableIntAdapter_")
val NullableIntAdapter get() = Adapters.NullableIntAdapter
val nullableIntAdapter get() = Adapters.nullableIntAdapter
@get:JvmName("getBooleanAdapter_")
val BooleanAdapter get() = Adapters.BooleanAdapter
val booleanAdapter get() = Adapters.booleanAdapter
val booleanScalarAdapter get() = Adapters.booleanAdapter
@get:JvmName("getNullableBooleanAdapter_")
val NullableBooleanAdapter get() = Adapters.NullableBooleanAdapter
val nullableBooleanAdapter get() = Adapters.nullableBooleanAdapter
val doubleAdapter get() = Adapters.doubleAdapter
val anyAdapter get() = Adapters.anyAdapter
