// RecyclerView's classes under their minified names, for the Kotlin code.
package androidx.recyclerview.widget

typealias l0_2 = SnapHelper
