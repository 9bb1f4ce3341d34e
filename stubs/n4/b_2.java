package n4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * Adapter: lifecycle-viewmodel-compose's ViewModelKt under its minified name: {@link #b} is
 * viewModel(modelClass, viewModelStoreOwner, factory), no key, the owner's default creation extras.
 */
public final class b_2 {
    private b_2() {
    }

    public static <VM extends ViewModel> VM b(Class<VM> modelClass, ViewModelStoreOwner owner, Object factory,
            Composer composer) {
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // A factory that is not a ViewModelProvider.Factory is passed as null, so the library
        // falls back to the owner's default factory; the library's own viewModel accepts only a
        // Factory.
        return ViewModelKt.viewModel(modelClass, owner, null,
                factory instanceof ViewModelProvider.Factory ? (ViewModelProvider.Factory) factory : null, extras,
                composer, 0, 0);
    }
}
