/*
 * Runs as a coroutine body whose only step passes zero to swipeOffset's b; the completion argument
 * is accepted but not kept.
 */
package app.product.swipe

import j0.p4_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetSwipeOffsetContinuation(val swipeOffset: p4_2<Int>, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        swipeOffset.b(0)
    }
}
