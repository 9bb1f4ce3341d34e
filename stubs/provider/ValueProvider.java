// Adapter: Firebase components' Provider (com.google.firebase.inject.Provider) under the name the
// code uses.
package provider;

public interface ValueProvider<T> extends com.google.firebase.inject.Provider<T> {
}
