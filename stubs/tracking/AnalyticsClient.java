// Stand-in for Amplitude's core client (com.amplitude.core.Amplitude) as the copied event pipeline and plugins read it:
// its configuration, identity state, coroutine scope and dispatcher as fields and its event storage by getStore() (the
// library keeps them as Kotlin properties, and its getStore() gives the identity state); nothing in the app makes one.
package tracking;

import analytics.client.ClientState;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public class AnalyticsClient {
    public final ClientConfiguration configuration;
    public final ClientState state = new ClientState();
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    private final EventStore store;

    public AnalyticsClient(ClientConfiguration configuration, CoroutineScope scope, CoroutineDispatcher dispatcher, EventStore store) {
        this.configuration = configuration;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.store = store;
    }

    public final EventStore getStore() {
        return store;
    }
}
