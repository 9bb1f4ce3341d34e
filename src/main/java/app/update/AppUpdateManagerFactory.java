/*
 * Provider that builds an AppUpdateManagerImpl from an UpdateCore, a ListenerRegistry and the
 * Context held by a ContextProvider's module.
 */
package app.update;

import android.content.Context;

import mm.Provider;

public final class AppUpdateManagerFactory implements Provider {
    public final Provider contextProvider;
    public final Provider listenerRegistryProvider;
    public final Provider updateServiceProvider;

    @Override
    public final Object get() {
        Object updateCore = this.updateServiceProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerRegistryProvider.get();
        // The context is read straight from the ContextProvider's module, not through its get().
        // The cast relies on the constructor taking a ContextProvider, and a null context throws
        // the same NullPointerException as ContextProvider.get.
        Context context = (Context) ((ContextProvider) this.contextProvider).contextModule.context;
        if (context != null) {
            return new AppUpdateManagerImpl((UpdateCore) updateCore, listenerRegistry, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public AppUpdateManagerFactory(Provider updateServiceProvider, Provider listenerRegistryProvider, ContextProvider contextProvider) {
        this.updateServiceProvider = updateServiceProvider;
        this.listenerRegistryProvider = listenerRegistryProvider;
        this.contextProvider = contextProvider;
    }
}
