package compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/** Adapter: lifecycle-viewmodel-compose's ViewModelKt under an invented name (the minified {@link n4.b_2}). */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    /** viewModel(modelClass, viewModelStoreOwner, factory) */
    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner, Object factory,
            Composer composer) {
        return n4.b_2.b(modelClass, owner, factory, composer);
    }

    /** the same, under its minified name */
    public static <VM extends ViewModel> VM b(Class<VM> modelClass, ViewModelStoreOwner owner, Object factory,
            Composer composer) {
        return viewModel(modelClass, owner, factory, composer);
    }
}
