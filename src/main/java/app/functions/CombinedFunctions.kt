package app.functions

/** Several functions applied as one, in the order given: each gets the result of the one before (support.SharedHelpers.combineAll builds it). */
class CombinedFunctions(private val functions: Array<out Function1<Any?, Any?>>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = functions.fold(value) { result, function -> function(result) }
}
