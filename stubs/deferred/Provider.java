// Adapter: Firebase components' Provider (com.google.firebase.inject.Provider) under the name R8's merged callbacks take.
package deferred;

public interface Provider extends com.google.firebase.inject.Provider<Object> {
}
