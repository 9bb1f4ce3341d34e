package androidx.compose.material3

/** Adapter: material3's ButtonColors (a final class) under its minified name: a holder of the real one ([r_2]). */
class q(@JvmField val real: ButtonColors) : q0.AdapterRef {
    override fun real(): Any = real
}
