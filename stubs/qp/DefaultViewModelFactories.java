package qp;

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
    }
}
