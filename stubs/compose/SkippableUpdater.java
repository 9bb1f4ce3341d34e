// Adapter: androidx.compose.runtime.SkippableUpdater (a value class over the composer) under an invented name, boxed as
// the code makes it; real() is the library's box, as for q0.o2_2.
package compose;

public final class SkippableUpdater<T> implements q0.AdapterRef {
    public final androidx.compose.runtime.Composer composer;

    public SkippableUpdater(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    @Override
    public Object real() {
        return unnamed.SkippableUpdaterBox.box(composer);
    }
}
