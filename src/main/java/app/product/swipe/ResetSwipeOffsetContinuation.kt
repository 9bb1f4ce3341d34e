package app.product.swipe

import j0.p4_2

class ResetSwipeOffsetContinuation(val swipeOffset: p4_2<Int>) {
    suspend fun invokeSuspend() {
        // Always passes 0, whatever swipeOffset currently holds.
        swipeOffset.b(0)
    }
}
