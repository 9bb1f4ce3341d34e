package provider;

/** Stand-in for Play services' value supplier under an invented name: a value got on demand. */
public interface ValueProvider {
    Object get();
}
