package qp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Hilt's {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories} under an invented package; only its
 * {@code InternalFactoryFactory} is named here.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /**
     * Hilt's {@code InternalFactoryFactory} in the form the tree's components build it: the
     * view model class names their components provide, and the builder of those components.
     */
    public static class InternalFactoryFactory {
        public final Set<String> keySet;
        public final pp.ComponentBuilderContract viewModelComponentBuilder;

        public InternalFactoryFactory(Set<String> keySet, pp.ComponentBuilderContract viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /** The keys as Hilt reads them: by class, each class named in keySet. */
        public Map<Class<?>, Boolean> viewModelKeys() {
            Map<String, Boolean> keys = new HashMap<>();
            for (String key : keySet) {
                keys.put(key, Boolean.TRUE);
            }
            return LazyClassKeyMap.of(keys);
        }

        /** Hilt's own InternalFactoryFactory, from these keys and builder. */
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory hilt() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), viewModelComponentBuilder);
        }
    }
}
