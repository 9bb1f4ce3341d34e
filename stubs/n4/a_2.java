package n4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Adapter: lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** current: the composition's ViewModelStoreOwner, or null */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
