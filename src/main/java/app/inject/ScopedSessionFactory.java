/*
 * Koin lambda that builds a ScopedSession around whatever the scope resolves for Scope.
 * AnalyticsModule registers it as scoped, so each scope reuses one session.
 */
package app.inject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedSessionFactory extends Lambda implements Function2 {
    public static final ScopedSessionFactory INSTANCE = new ScopedSessionFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        // Throws with these labels if Koin passes a null scope or a null parameters holder.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Parameters are checked but never used. Only the org.koin.core.scope.Scope resolved from the scope goes in.
        return new ScopedSession((org.koin.core.scope.Scope) scope.get(Reflection.getOrCreateKotlinClass(org.koin.core.scope.Scope.class), null, null));
    }

    public ScopedSessionFactory() {
        // Arity 2 matches Function2: scope, then parameters.
        super(2);
    }
}
