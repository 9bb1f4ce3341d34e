package app.di;

import app.analytics.Analytics;
import app.client.Client;
import app.midservices.MidServices;
import app.modules.ModuleDefinition;
import app.services.Services;

import kotlin.reflect.KClass;

import tu.c_2;

import yq.Intrinsics;
import yq.Reflection;

public final class DependencyModule implements ModuleDefinition {
    public static final DependencyModule instance = new DependencyModule();

    /**
     * Registers Services, MidServices, Analytics and Client, all under the builder's single scope
     * qualifier.
     */
    @Override // app.modules.ModuleDefinition
    public final void load(av.a_2 moduleBuilder) {
        Intrinsics.f(moduleBuilder, "<this>");
        // Each block below repeats one pattern: build a definition from the shared qualifier, the
        // class and its factory, derive a key from it, then add it to module. The factories are
        // only stored here, not invoked, so registration order does not limit which dependency can
        // refer to which.
        ServicesFactory servicesFactory = ServicesFactory.instance;
        KClass servicesClass = Reflection.a(Services.class);
        xu.a_2 scopeQualifier = moduleBuilder.a;
        ru.a_2 scopedDefinition = new ru.a_2(scopeQualifier, servicesClass, servicesFactory, 3);
        String servicesKey = androidx.compose.material3.a0_2.o(scopedDefinition.b, null, scopeQualifier);
        c_2 servicesInstanceFactory = new c_2(scopedDefinition);
        vu.a_2 module = moduleBuilder.b;
        module.a(servicesKey, servicesInstanceFactory, false);
        MidServicesFactory midServicesFactory = MidServicesFactory.instance;
        KClass midServicesClass = Reflection.a(MidServices.class);
        ru.a_2 scopedDefinition2 = new ru.a_2(scopeQualifier, midServicesClass, midServicesFactory, 3);
        String midServicesKey = androidx.compose.material3.a0_2.o(scopedDefinition2.b, null, scopeQualifier);
        c_2 midServicesInstanceFactory = new c_2(scopedDefinition2);
        module.a(midServicesKey, midServicesInstanceFactory, false);
        AnalyticsFactory analyticsFactory = AnalyticsFactory.instance;
        KClass analyticsClass = Reflection.a(Analytics.class);
        ru.a_2 scopedDefinition3 = new ru.a_2(scopeQualifier, analyticsClass, analyticsFactory, 3);
        String analyticsKey = androidx.compose.material3.a0_2.o(scopedDefinition3.b, null, scopeQualifier);
        c_2 analyticsInstanceFactory = new c_2(scopedDefinition3);
        module.a(analyticsKey, analyticsInstanceFactory, false);
        ClientFactory clientFactory = ClientFactory.instance;
        KClass clientClass = Reflection.a(Client.class);
        ru.a_2 scopedDefinition4 = new ru.a_2(scopeQualifier, clientClass, clientFactory, 3);
        String clientKey = androidx.compose.material3.a0_2.o(scopedDefinition4.b, null, scopeQualifier);
        c_2 clientInstanceFactory = new c_2(scopedDefinition4);
        module.a(clientKey, clientInstanceFactory, false);
    }
}
