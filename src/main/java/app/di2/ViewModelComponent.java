package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

/**
 * The view model component: the providers of the injected view models, keyed by class name.
 * ViewModelFactory implements it. Hilt's view model factory reads them by class.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  public abstract Map<String, kq.Provider<ViewModel>> getViewModelProviders();

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.of((Map) getViewModelProviders());
  }

  /** No view model here is built with assisted injection. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
