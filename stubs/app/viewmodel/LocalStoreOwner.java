package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

/** Adapter: lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under an invented name (the minified {@link n4.a_2}). */
public final class LocalStoreOwner {
    private LocalStoreOwner() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return n4.a_2.a(composer);
    }
}
