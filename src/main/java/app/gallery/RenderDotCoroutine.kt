package app.gallery

class RenderDotCoroutine(
    private val dotState: d0.q,
    private val dotIndex: Int
) {

    suspend fun invokeSuspend() {
        // Forwards dotIndex unchanged to dotState each time this is invoked.
        dotState.g(dotIndex)
    }

}
