package app.di2;

import androidx.lifecycle.ViewModel;

import java.util.Map;

/**
 * The view model component: the providers of the injected view models, keyed by class name.
 * ViewModelFactory implements it.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent {
  public abstract Map<String, kq.Provider<ViewModel>> getViewModelProviders();
}
