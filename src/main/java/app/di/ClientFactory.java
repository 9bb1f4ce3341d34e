/*
 * Builds the Client for a Koin scoped definition. It ignores the parameters holder after its null
 * check and hands a NetworkClient resolved from the same scope to the constructor.
 */
package app.di;

import app.client.Client;
import app.network.NetworkClient;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ClientFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so this single instance is what the module registers.
     */
    public static final ClientFactory instance = new ClientFactory();

    public ClientFactory() {
        super(2);
    }

    @Override // xq.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The unqualified lookup fails if the scope cannot supply a NetworkClient, and then no
        // Client is created.
        return new Client((NetworkClient) scope.get(Reflection.getOrCreateKotlinClass(NetworkClient.class), null, null));
    }
}
