package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/** Adapter: lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory) under an invented name (the minified {@link n4.b_2}). */
public final class ComposeViewModels {
    private ComposeViewModels() {
    }

    public static <VM extends ViewModel> VM get(Class<VM> modelClass, ViewModelStoreOwner owner, Object factory,
            Composer composer) {
        return n4.b_2.b(modelClass, owner, factory, composer);
    }
}
