/*
 * Koin lambda that wraps whatever the scope resolves for Scope in a ScopedWrapper. AnalyticsModule
 * registers it as scoped, so one wrapper is kept per scope instance.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedWrapperFactory extends Lambda implements Function2 {
    public static final ScopedWrapperFactory INSTANCE = new ScopedWrapperFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        // Either check throws, naming its argument, if Koin hands over null.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Parameters are checked but never used. Only the org.koin.core.scope.Scope resolved from the scope goes in.
        return new ScopedWrapper((org.koin.core.scope.Scope) scope.get(Reflection.getOrCreateKotlinClass(org.koin.core.scope.Scope.class), null, null));
    }

    public ScopedWrapperFactory() {
        // Arity 2 matches Function2: scope, then parameters.
        super(2);
    }
}
