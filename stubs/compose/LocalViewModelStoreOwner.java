package compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Adapter: lifecycle-viewmodel-compose's LocalViewModelStoreOwner under an invented name (the minified {@link n4.a_2}). */
public final class LocalViewModelStoreOwner {
    private LocalViewModelStoreOwner() {
    }

    /** current: the composition's ViewModelStoreOwner, or null */
    public static ViewModelStoreOwner current(Composer composer) {
        return n4.a_2.a(composer);
    }

    /** the same, under its minified name */
    public static ViewModelStoreOwner a(Composer composer) {
        return current(composer);
    }
}
