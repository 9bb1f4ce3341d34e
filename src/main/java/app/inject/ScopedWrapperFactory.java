package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ScopedWrapper for the second scoped entry registered in AnalyticsModule.
 */
public final class ScopedWrapperFactory extends Lambda implements Function2 {
    public static final ScopedWrapperFactory INSTANCE = new ScopedWrapperFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        zu.b_2 scope = (zu.b_2) obj;
        wu.a_2 parameters = (wu.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Parameters are checked but never used. Only the zu.b_2 resolved from the scope goes in.
        return new ScopedWrapper((zu.b_2) scope.a(null, Reflection.getOrCreateKotlinClass(zu.b_2.class), null));
    }

    public ScopedWrapperFactory() {
        super(2);
    }
}
