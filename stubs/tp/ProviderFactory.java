package tp;

import dagger.internal.SingleCheck;

/** Dagger's {@link SingleCheck} under the name the code uses: {@code create} is {@code provider}. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> kq.a_2<T> create(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> provider = SingleCheck.provider(delegate);
        return provider::get;
    }
}
