package q0;

/** Adapter: androidx.compose.runtime.State under its minified name. */
public interface d3<T> extends runtime.State<T> {
}
