// The channel classes of an older kotlinx.coroutines under invented names, each handing on to the
// Channel that kotlinx.coroutines 1.9 builds for the same capacity and overflow strategy.
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** A channel with a buffer of the given capacity and overflow strategy. */
class BufferedChannel<E>(capacity: Int, onBufferOverflow: BufferOverflow, onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(capacity, onBufferOverflow, onUndeliveredElement)

/** A channel with an unlimited buffer. */
class UnlimitedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, onUndeliveredElement)

/** A channel without a buffer. */
class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, onUndeliveredElement)

/** A channel that keeps only the latest value. */
class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    Channel<E> by Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, onUndeliveredElement)

/**
 * A channel that Java sends to without waiting: trySend, which Java cannot reach on Channel (its
 * ChannelResult is an inline class), answers whether the element was taken.
 */
class MessageChannel<E>(private val channel: Channel<E>) : Channel<E> by channel {
    @JvmName("trySend")
    fun trySendFromJava(element: E): Boolean = channel.trySend(element).isSuccess
}
