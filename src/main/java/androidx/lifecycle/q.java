package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Owners expose the default CreationExtras and factory for view models.
 */
public interface q {
    CreationExtras getDefaultViewModelCreationExtras();

    g1_2.b_2 getDefaultViewModelProviderFactory();
}
