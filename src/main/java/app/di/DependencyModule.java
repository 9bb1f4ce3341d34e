/*
 * Registers four scoped Koin definitions, for Services, MidServices, Analytics and Client, in the
 * module behind the given scope builder. Each registration follows the same steps: take the
 * factory's shared instance and the type's KClass, and build a BeanDefinition tied to the
 * builder's scope qualifier, with no name qualifier and no secondary types. It then computes the
 * index key from type and qualifiers, wraps the definition in a ScopedInstanceFactory and saves it
 * under that key. The factories are only stored here and resolve one another when first requested,
 * so the registration order does not fix the construction order.
 */
package app.di;

import app.analytics.Analytics;
import app.client.Client;
import app.midservices.MidServices;
import app.modules.ModuleDefinition;
import app.services.Services;

import kotlin.reflect.KClass;

import org.koin.core.instance.ScopedInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DependencyModule implements ModuleDefinition {
    /**
     * Stateless singleton used as the module definition.
     */
    public static final DependencyModule instance = new DependencyModule();

    @Override // app.modules.ModuleDefinition
    public final void load(org.koin.dsl.ScopeDSL moduleBuilder) {
        // The builder is the Kotlin receiver, hence the "<this>" name in the null check.
        Intrinsics.checkNotNullParameter(moduleBuilder, "<this>");
        ServicesFactory servicesFactory = ServicesFactory.instance;
        KClass servicesClass = Reflection.getOrCreateKotlinClass(Services.class);
        // Read once and shared by all four definitions, so every type is bound to the same scope.
        org.koin.core.qualifier.Qualifier scopeQualifier = moduleBuilder.getScopeQualifier();
        org.koin.core.definition.BeanDefinition scopedDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, servicesClass, null, servicesFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        // The key combines the primary type, a null name qualifier and the scope qualifier, so two
        // definitions of the same type in the same scope would map to the same key.
        String servicesKey = org.koin.core.definition.BeanDefinitionKt.indexKey(scopedDefinition.getPrimaryType(), null, scopeQualifier);
        // Kind.Scoped with a ScopedInstanceFactory gives one instance per scope instance, created
        // on the first request and reused afterwards.
        ScopedInstanceFactory servicesInstanceFactory = new ScopedInstanceFactory(scopedDefinition);
        // All four mappings go into this one module.
        org.koin.core.module.Module module = moduleBuilder.getModule();
        module.saveMapping(servicesKey, servicesInstanceFactory);
        MidServicesFactory midServicesFactory = MidServicesFactory.instance;
        KClass midServicesClass = Reflection.getOrCreateKotlinClass(MidServices.class);
        org.koin.core.definition.BeanDefinition scopedDefinition2 = new org.koin.core.definition.BeanDefinition(scopeQualifier, midServicesClass, null, midServicesFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        String midServicesKey = org.koin.core.definition.BeanDefinitionKt.indexKey(scopedDefinition2.getPrimaryType(), null, scopeQualifier);
        ScopedInstanceFactory midServicesInstanceFactory = new ScopedInstanceFactory(scopedDefinition2);
        module.saveMapping(midServicesKey, midServicesInstanceFactory);
        AnalyticsFactory analyticsFactory = AnalyticsFactory.instance;
        KClass analyticsClass = Reflection.getOrCreateKotlinClass(Analytics.class);
        org.koin.core.definition.BeanDefinition scopedDefinition3 = new org.koin.core.definition.BeanDefinition(scopeQualifier, analyticsClass, null, analyticsFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        String analyticsKey = org.koin.core.definition.BeanDefinitionKt.indexKey(scopedDefinition3.getPrimaryType(), null, scopeQualifier);
        ScopedInstanceFactory analyticsInstanceFactory = new ScopedInstanceFactory(scopedDefinition3);
        module.saveMapping(analyticsKey, analyticsInstanceFactory);
        ClientFactory clientFactory = ClientFactory.instance;
        KClass clientClass = Reflection.getOrCreateKotlinClass(Client.class);
        org.koin.core.definition.BeanDefinition scopedDefinition4 = new org.koin.core.definition.BeanDefinition(scopeQualifier, clientClass, null, clientFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        String clientKey = org.koin.core.definition.BeanDefinitionKt.indexKey(scopedDefinition4.getPrimaryType(), null, scopeQualifier);
        ScopedInstanceFactory clientInstanceFactory = new ScopedInstanceFactory(scopedDefinition4);
        module.saveMapping(clientKey, clientInstanceFactory);
    }
}
