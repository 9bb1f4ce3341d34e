// Stands in for: Apollo 3's Adapters.kt (the built-in scalar adapters and obj(), nullable(), list(),
// present()) under the names the code uses: the objects graphql.AwardCustomField, graphql.Adapters
// and (minified, R8's letters for fields and functions) graphql.d_2, plus the builders in
// graphql.AdapterWrappers, graphql.AdapterFactory and the conditions in graphql.FragmentConditions.
// Every member hands on to Apollo's own adapter.
package graphql

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.evaluate as apolloEvaluate
import com.apollographql.apollo3.api.possibleTypes as apolloPossibleTypes
import com.apollographql.apollo3.api.Adapter as ApolloAdapter
import com.apollographql.apollo3.api.AnyAdapter as ApolloAnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter as ApolloBooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter as ApolloDoubleAdapter
import com.apollographql.apollo3.api.IntAdapter as ApolloIntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter as ApolloNullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as ApolloNullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter as ApolloNullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as ApolloNullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as ApolloNullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter as ApolloStringAdapter

/** Apollo's NullableAdapter, for an adapter of any type; one that is nullable already as it is. */
@Suppress("UNCHECKED_CAST")
internal fun <T> nullableOf(adapter: ApolloAdapter<T>): ApolloAdapter<T?> =
    if (adapter is NullableAdapter<*>) adapter as ApolloAdapter<T?>
    else NullableAdapter(adapter as ApolloAdapter<Any>) as ApolloAdapter<T?>

/** The members shared by the adapter objects; each object adds nothing of its own. */
abstract class AdapterSet {
    // Scalars (R8's letters a to h follow the fields Adapters.kt keeps).
    val a: ApolloAdapter<String> get() = ApolloStringAdapter
    val b: ApolloAdapter<Int> get() = ApolloIntAdapter
    val c: ApolloAdapter<Boolean> get() = ApolloBooleanAdapter
    val d: ApolloAdapter<Any> get() = ApolloAnyAdapter
    val e: ApolloAdapter<String?> get() = ApolloNullableStringAdapter
    val f: ApolloAdapter<Double?> get() = ApolloNullableDoubleAdapter
    val g: ApolloAdapter<Int?> get() = ApolloNullableIntAdapter
    val h: ApolloAdapter<Boolean?> get() = ApolloNullableBooleanAdapter

    // The named scalar adapters: the code gives one name to fields of several types and to nullable
    // and non-null fields alike, so each reads its type (null as null) and writes any value.
    @get:JvmName("getStringAdapter_")
    val StringAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    val NonNullStringAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    val stringAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    val uuidAdapter: ApolloAdapter<Any?> get() = ApolloNullableAnyAdapter
    val customScalarAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    @get:JvmName("getIntAdapter_")
    val IntAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val intAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val idAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val pageSizeAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val PointValueAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val nullableAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    @get:JvmName("getBooleanAdapter_")
    val BooleanAdapter: ScalarAdapter<Boolean> get() = ScalarAdapter.boolean
    val booleanAdapter: ScalarAdapter<Boolean> get() = ScalarAdapter.boolean
    val nonNullBooleanAdapter: ScalarAdapter<Boolean> get() = ScalarAdapter.boolean
    val doubleAdapter: ScalarAdapter<Double> get() = ScalarAdapter.double
    @get:JvmName("getAnyAdapter_")
    val AnyAdapter: ApolloAdapter<Any> get() = ApolloAnyAdapter
    val anyAdapter: ApolloAdapter<Any?> get() = ApolloNullableAnyAdapter

    @get:JvmName("getNullableStringAdapter_")
    val NullableStringAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    val nullableStringAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    val textAdapter: ScalarAdapter<String> get() = ScalarAdapter.string
    @get:JvmName("getNullableIntAdapter_")
    val NullableIntAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val nullableIntAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    val announcementIdAdapter: ScalarAdapter<Int> get() = ScalarAdapter.int
    @get:JvmName("getNullableBooleanAdapter_")
    val NullableBooleanAdapter: ScalarAdapter<Boolean> get() = ScalarAdapter.boolean
    val nullableBooleanAdapter: ScalarAdapter<Boolean> get() = ScalarAdapter.boolean
    val nullableAnyAdapter: ApolloAdapter<Any?> get() = ApolloNullableAnyAdapter

    // obj(): the object adapter, under every name the code gives it.
    fun <T> c(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = WrappedAdapter(adapter.apolloObj(buffered))
    fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> objectAdapter(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> notNull(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> wrap(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> wrapAdapter(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> wrapObject(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> buildAdapter(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)
    fun <T> adapterOf(adapter: ApolloAdapter<T>, buffered: Boolean = false): WrappedAdapter<T> = c(adapter, buffered)

    // nullable()
    fun <T> b(adapter: ApolloAdapter<T>): WrappedAdapter<T?> = WrappedAdapter(nullableOf(adapter))
    fun <T> nullable(adapter: ApolloAdapter<T>): WrappedAdapter<T?> = b(adapter)
    fun <T> nullableAdapter(adapter: ApolloAdapter<T>): WrappedAdapter<T?> = b(adapter)

    /** With a buffered flag the code means obj(). */
    fun <T> nullable(adapter: ApolloAdapter<T>, buffered: Boolean): WrappedAdapter<T> = c(adapter, buffered)

    // list()
    fun <T> a(adapter: ApolloAdapter<T>): WrappedAdapter<List<T>> = WrappedAdapter(adapter.apolloList())
    fun <T> list(adapter: ApolloAdapter<T>): WrappedAdapter<List<T>> = a(adapter)

    // present(): writes the value of an Optional.Present
    fun <T> d(adapter: ApolloAdapter<T>): PresentValueAdapter<T> = PresentValueAdapter(adapter)
    fun <T> present(adapter: ApolloAdapter<T>): PresentValueAdapter<T> = d(adapter)

    fun <T> optional(adapter: ApolloAdapter<T>): OptionalValueAdapter<T> = OptionalValueAdapter(adapter)

    fun possibleTypes(vararg typenames: String): BooleanExpression<BPossibleTypes> = apolloPossibleTypes(*typenames)

    fun evaluate(
        expression: BooleanExpression<BTerm>,
        variables: Set<String>,
        typename: String?,
        adapterContext: AdapterContext,
    ): Boolean = expression.apolloEvaluate(variables, typename, adapterContext, emptyList())
}

object AwardCustomField : AdapterSet()

object Adapters : AdapterSet()

object d_2 : AdapterSet()

object AdapterWrappers : AdapterSet()

object AdapterFactory : AdapterSet()

object FragmentConditions : AdapterSet()
