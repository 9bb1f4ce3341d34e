package wk;

/**
 * Stand-in for Play services measurement's flag supplier under its minified name (the measurement
 * SDK is not rebuilt): {@link #a} gives the value.
 */
public interface b1_2 {
    Object a();
}
