package androidx.compose.ui.platform;

/** Adapter: androidx.compose.ui.platform.ViewConfiguration under its minified name ({@link o2.Refs}). */
public interface s4_2 extends ViewConfiguration {
}
