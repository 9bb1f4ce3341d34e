package layout

/**
 * Adapter: androidx.compose.foundation.layout.BoxWithConstraintsScope under an invented name, holding the real
 * one ([z.o_2] gives the content its scope as this type); also the minified scope [z.p_2] that other contents
 * cast it to. [c] is constraints (Constraints as a long).
 */
class BoxWithConstraintsScope(@JvmField val real: androidx.compose.foundation.layout.BoxWithConstraintsScope) :
    z.p_2, q0.AdapterRef, androidx.compose.foundation.layout.BoxWithConstraintsScope by real {

    override fun real(): Any = real

    fun c(): Long = CONSTRAINTS.call(real) as Long

    override fun equals(other: Any?): Boolean = other is BoxWithConstraintsScope && other.real == real

    override fun hashCode(): Int = real.hashCode()

    private companion object {
        val CONSTRAINTS = j0.MangledCall(
            androidx.compose.foundation.layout.BoxWithConstraintsScope::class.java, "getConstraints", 0)
    }
}
