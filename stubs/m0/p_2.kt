@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package m0

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/**
 * Adapter: compose material's PullRefreshState under its minified name, standing for the
 * library's state ([real]). [remember] is rememberPullRefreshState with the default threshold and
 * offset, the one call the code makes (the project's AppUtils hands on to it).
 */
class p_2(@JvmField val real: PullRefreshState) : q0.AdapterRef {
    override fun real(): Any = real

    companion object {
        @JvmStatic
        fun remember(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): p_2 =
            x0.FnRef(remembered).invoke(refreshing, onRefresh, composer, 0) as p_2

        private val remembered: @Composable (Boolean, () -> Unit) -> p_2 = @Composable { refreshing, onRefresh ->
            val state = rememberPullRefreshState(refreshing, onRefresh)
            remember(state) { p_2(state) }
        }
    }
}
