/*
 * Builds MidServices for a Koin scoped definition from a Client and an Analytics resolved from the
 * resolving scope. The parameters holder is null-checked but otherwise unused.
 */
package app.di;

import app.analytics.Analytics;
import app.client.Client;
import app.midservices.MidServices;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class MidServicesFactory extends Lambda implements Function2 {
    /**
     * Stateless, so the module registers this single shared instance.
     */
    public static final MidServicesFactory instance = new MidServicesFactory();

    public MidServicesFactory() {
        super(2);
    }

    @Override // xq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Client is resolved before Analytics. Both lookups are unqualified, and because both
        // types are scoped, either returns the scope's existing instance when one was already
        // created.
        return new MidServices((Client) scope.get(Reflection.getOrCreateKotlinClass(Client.class), null, null), (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
    }
}
