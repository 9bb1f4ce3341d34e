// Stands in for Play app-update's internal registry of install-state listeners.
package app.update;

import java.util.HashSet;
import java.util.Set;

import nm.InstallStateListener;

public final class ListenerRegistry {
    public final Set<InstallStateListener> listeners = new HashSet<>();

    public synchronized void register(InstallStateListener listener) {
        this.listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        this.listeners.remove(listener);
    }
}
