/*
 * Supplies the Context stored in a ContextModule and throws a NullPointerException if that Context
 * is null.
 */
package app.update;

import android.content.Context;

import mm.Provider;

import wk.ContextModule;

public final class ContextProvider implements Provider {
    public final ContextModule contextModule;

    @Override
    public final Object get() {
        Context context = (Context) this.contextModule.context;
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public ContextProvider(ContextModule contextModule) {
        this.contextModule = contextModule;
    }
}
