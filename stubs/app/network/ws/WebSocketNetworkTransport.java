// Stands in for Apollo's WebSocketNetworkTransport as its copied listener and supervise continuation read it (its
// message channel and supervise loop are private there): messages queues what the listener posts; this stand-in
// supervises no socket (the app's subscriptions go through Apollo's own transport).
package app.network.ws;

import channels.MessageChannel;

import com.apollographql.apollo3.network.ws.internal.Message;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class WebSocketNetworkTransport {
    public final Messages messages = new Messages();

    public static Object supervise(WebSocketNetworkTransport transport, CoroutineScope scope, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static final class Messages {
        public final MessageChannel<Message> channel =
                new MessageChannel<>(ChannelKt.<Message>Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null));

        public void l(Message message) {
            this.channel.trySend(message);
        }
    }
}
