package tp;

import dagger.internal.SingleCheck;

/** Dagger's {@link SingleCheck} under the name the code uses: {@code create} is {@code provider}. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static <T> kq.a_2<T> create(kq.a_2<T> delegate) {
        dagger.internal.Provider<T> provider = SingleCheck.provider((dagger.internal.Provider<T>) delegate);
        return provider::get;
    }
}
