package provider;

/**
 * Firebase's com.google.firebase.inject.Provider under the name the code uses: get() gives the
 * provided value.
 */
public interface ValueProvider<T> extends com.google.firebase.inject.Provider<T> {
}
