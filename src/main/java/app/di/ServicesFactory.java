/*
 * Builds Services for a Koin scoped definition from five dependencies taken from the resolving
 * scope: MidServices, Client, Analytics, a Scope and an Android Context. The parameters holder is
 * null-checked and then ignored.
 */
package app.di;

import android.content.Context;

import app.analytics.Analytics;
import app.client.Client;
import app.midservices.MidServices;
import app.services.Services;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ServicesFactory extends Lambda implements Function2 {
    public static final ServicesFactory instance = new ServicesFactory();

    public ServicesFactory() {
        super(2);
    }

    @Override // xq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving MidServices first makes its factory create the scope's Client and Analytics if
        // none exist yet, so the next two lookups get those same scoped instances.
        MidServices midServices = (MidServices) scope.get(Reflection.getOrCreateKotlinClass(MidServices.class), null, null);
        Client client = (Client) scope.get(Reflection.getOrCreateKotlinClass(Client.class), null, null);
        Analytics analytics = (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        // The Scope is itself looked up as a dependency, so the scope must be able to supply a
        // Scope instance, as it must for Context.
        Scope scope2 = (Scope) scope.get(Reflection.getOrCreateKotlinClass(Scope.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return new Services(midServices, client, analytics, scope2, context);
    }
}
