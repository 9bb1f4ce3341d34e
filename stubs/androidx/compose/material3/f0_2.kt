package androidx.compose.material3

/** Adapter: material3's ColorScheme (a final class) under its minified name: a holder of the real one. */
class f0_2(@JvmField val real: ColorScheme) : q0.AdapterRef {
    override fun real(): Any = real
}
