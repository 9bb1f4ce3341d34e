package app.inject;

import org.koin.core.scope.Scope;

/** A holder of the in-app guide SDK's Koin scope, registered in that scope by AnalyticsModule. */
public final class ScopedWrapper {
    public final Scope scope;

    public ScopedWrapper(Scope scope) {
        this.scope = scope;
    }
}
