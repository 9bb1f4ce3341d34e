// Adapter: firebase-datatransport's TransportRegistrar's first component factory (a private lambda, R8's a): the legacy CCT transport factory.
package datatransport;

import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static TransportFactory a(ComponentContainer container) {
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
}
