package androidx.compose.material3

/** Adapter: material3's ButtonElevation (a final class) under its minified name: a holder of the real one ([r_2]). */
class v_2(@JvmField val real: ButtonElevation) : q0.AdapterRef {
    override fun real(): Any = real
}
