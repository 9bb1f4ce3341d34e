package u;

/**
 * Adapter: a Compose animation threshold under its minified name, as unnamed.MiscHelpers.isAtLeast
 * reads it: b is the threshold value.
 */
public interface f_2 {
    long b();
}
