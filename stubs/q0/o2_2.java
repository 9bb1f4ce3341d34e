package q0;

import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.runtime.SkippableUpdater (a value class over the composer) under its
 * minified name, boxed as the code makes it ({@code new o2_2<>(composer)}). The materializers of the
 * adapters ({@link u1.r_2#b}) hand the real box ({@link #real}) on to the library.
 */
public final class o2_2<T> implements AdapterRef {
    public final Composer composer;

    public o2_2(Composer composer) {
        this.composer = composer;
    }

    @Override
    public Object real() {
        return unnamed.SkippableUpdaterBox.box(composer);
    }
}
