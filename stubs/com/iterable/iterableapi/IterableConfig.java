// Stand-in for Iterable's SDK configuration (com.iterable.iterableapi.IterableConfig); no registry
// serves the Iterable SDK. Push and in-app messaging are not rebuilt: this only lets the code run.
package com.iterable.iterableapi;

public final class IterableConfig {
    public final boolean autoPushRegistration;

    private IterableConfig(Builder builder) {
        autoPushRegistration = builder.autoPushRegistration;
    }

    public static final class Builder {
        private boolean autoPushRegistration = true;

        public Builder setAutoPushRegistration(boolean enabled) {
            autoPushRegistration = enabled;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
