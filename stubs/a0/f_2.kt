/*
 * Packs each argument and the default mask into an array and runs the column or row composable
 * through x0.FnRef with the composer. Those composables unwrap adapter-wrapped arguments with
 * q0.AdapterRef.unwrap and take the library's defaults for any argument whose mask bit is set.
 * They then call LazyColumn or LazyRow, handing the content its scope as r0_2.
 */
package a0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.foundation.lazy.LazyDslKt under its minified name. [a] is
 * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, content) and [b] LazyRow(modifier, state,
 * contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
 * userScrollEnabled, content) (its content lambdas name their receiver `$this$LazyRow`); a bit set
 * in [default] (modifier 1, state 2, contentPadding 4, … userScrollEnabled 0x80) takes that
 * argument's default. The content gets its scope as [r0_2].
 */
object f_2 {
    /**
     * The changed argument is ignored here, while a compiled Compose function reads it to decide
     * whether it may skip recomposition.
     */
    @JvmStatic
    fun a(modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
          horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
          composer: Composer, changed: Int, default: Int) {
        x0.FnRef(column).invoke(
            arrayOf(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, default),
            composer, 0)
    }

    @JvmStatic
    fun b(modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
          verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
          composer: Composer, changed: Int, default: Int) {
        x0.FnRef(row).invoke(
            arrayOf(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                flingBehavior, userScrollEnabled, content, default),
            composer, 0)
    }

    private val column: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[9] as Int
        fun given(index: Int, bit: Int) = default and bit == 0 && a[index] != null
        val reverseLayout = default and 8 == 0 && a[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        val content = a[8] as Function1<Any?, Any?>
        LazyColumn(
            modifier = if (given(0, 1)) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            state = if (given(1, 2)) q0.AdapterRef.unwrap(a[1]) as LazyListState else rememberLazyListState(),
            contentPadding = if (given(2, 4)) q0.AdapterRef.unwrap(a[2]) as PaddingValues else PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = if (given(4, 0x10)) q0.AdapterRef.unwrap(a[4]) as Arrangement.Vertical
            else if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = if (given(5, 0x20)) q0.AdapterRef.unwrap(a[5]) as Alignment.Horizontal
            else Alignment.Start,
            flingBehavior = if (given(6, 0x40)) q0.AdapterRef.unwrap(a[6]) as FlingBehavior
            else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = default and 0x80 != 0 || a[7] as Boolean,
        ) { content.invoke(r0_2.of(this)) }
    }

    private val row: @Composable (Array<Any?>) -> Unit = @Composable { a ->
        val default = a[9] as Int
        fun given(index: Int, bit: Int) = default and bit == 0 && a[index] != null
        val reverseLayout = default and 8 == 0 && a[3] as Boolean
        @Suppress("UNCHECKED_CAST")
        val content = a[8] as Function1<Any?, Any?>
        LazyRow(
            modifier = if (given(0, 1)) q0.AdapterRef.unwrap(a[0]) as Modifier else Modifier,
            state = if (given(1, 2)) q0.AdapterRef.unwrap(a[1]) as LazyListState else rememberLazyListState(),
            contentPadding = if (given(2, 4)) q0.AdapterRef.unwrap(a[2]) as PaddingValues else PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            horizontalArrangement = if (given(4, 0x10)) q0.AdapterRef.unwrap(a[4]) as Arrangement.Horizontal
            else if (!reverseLayout) Arrangement.Start else Arrangement.End,
            verticalAlignment = if (given(5, 0x20)) q0.AdapterRef.unwrap(a[5]) as Alignment.Vertical
            else Alignment.Top,
            flingBehavior = if (given(6, 0x40)) q0.AdapterRef.unwrap(a[6]) as FlingBehavior
            else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = default and 0x80 != 0 || a[7] as Boolean,
        ) { content.invoke(r0_2.of(this)) }
    }
}
