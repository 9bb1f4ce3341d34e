package androidx.appcompat.widget;

/** Adapter: androidx.compose.runtime.RecomposeScopeImplKt under an invented name in this R8 host's package: updateChangedFlags is {@link l_2#I}. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return l_2.I(flags);
    }
}
