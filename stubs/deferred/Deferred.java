// Adapter: Firebase components' Deferred (com.google.firebase.inject.Deferred) under the name R8's merged callbacks implement: Handler is its DeferredHandler.
package deferred;

public final class Deferred {
    private Deferred() {
    }

    public interface Handler extends com.google.firebase.inject.Deferred.DeferredHandler<Object> {
        void handle(Provider provider);

        @Override
        default void handle(com.google.firebase.inject.Provider<Object> provider) {
            handle((Provider) provider::get);
        }
    }
}
