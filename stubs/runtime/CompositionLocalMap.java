package runtime;

/** Adapter: androidx.compose.runtime.CompositionLocalMap under an invented name; see {@link ComposerImpl.LocalMapImpl}. */
public interface CompositionLocalMap extends q0.AdapterRef {
}
