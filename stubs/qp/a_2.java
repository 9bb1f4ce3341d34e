package qp;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Hilt's {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories} under its minified name: {@code a} is
 * {@code getActivityFactory}, {@code b} is {@code getFragmentFactory}, {@code c_2} is
 * {@code InternalFactoryFactory}.
 */
public final class a_2 {
    private a_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static final class c_2 extends DefaultViewModelFactories.InternalFactoryFactory {
        public c_2(Set<String> keySet, pp.ComponentBuilderContract viewModelComponentBuilder) {
            super(keySet, viewModelComponentBuilder);
        }
    }
}
