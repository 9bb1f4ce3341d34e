/*
 * Wraps a held action as a suspend (CoroutineScope) -> Unit; each invoke calls a() and leaves the
 * scope unused.
 */
package app.marketplace.shopsheet

import androidx.compose.material3.f4_2
import kotlinx.coroutines.CoroutineScope

class ShopSheetSuspendAction(
    private val dismissAction: f4_2,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    dismissAction.a()
  }
}
