package androidx.compose.material3

/**
 * Adapter: material3's SheetState (a final class) under its minified name, around the real one
 * that [f2_2.d] remembers; [b] is isVisible, [a] is hide.
 */
@OptIn(ExperimentalMaterial3Api::class)
class f4_2(val real: SheetState) : q0.AdapterRef {
    override fun real(): Any = real

    /** isVisible */
    fun b(): Boolean = real.isVisible

    /** hide */
    suspend fun a() = real.hide()

    val isVisible: Boolean
        get() = real.isVisible

    suspend fun hide() = real.hide()

    suspend fun show() = real.show()

    suspend fun expand() = real.expand()
}
