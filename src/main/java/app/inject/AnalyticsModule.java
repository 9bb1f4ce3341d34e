/*
 * Fills a Koin scope DSL with this package's definitions: two scoped objects, ScopedSession and
 * ScopedWrapper, and nine action types built fresh per request. Each entry pairs a BeanDefinition
 * under the DSL's scope qualifier with a factory singleton from this package, wraps it in an
 * instance factory, and saves it on the underlying module under a key made from the type and that
 * qualifier. The factories run later, when an action is resolved in the scope. All nine action
 * factories take the first Map among the parameters, and ProcessorAction also needs a
 * ProcessorAction.Request parameter.
 */
package app.inject;

import seldevel.action.FormSubmitAction;
import app.action.HandlerAction;
import seldevel.action.InAppReviewAction;
import app.action.ProcessorAction;
import seldevel.action.SetStorageAction;
import app.action.SingleHandlerAction;
import seldevel.action.StepAction;
import seldevel.action.TrackEventAction;
import app.action.TwoHandlerAction;
import app.modules.ModuleContributor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsModule implements ModuleContributor {
    /**
     * Holds no state; each register call builds new definitions, so calling it twice on one module
     * saves every key a second time.
     */
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    @Override
    public final void register(org.koin.dsl.ScopeDSL module) {
        // Throws if the DSL receiver is null, before anything is registered, so a failure leaves
        // the module unchanged.
        Intrinsics.checkNotNullParameter(module, "<this>");

        // The factory objects are shared singletons; only the definitions and instance factories
        // below are new on each call.
        ScopedSessionFactory scopedSessionFactory = ScopedSessionFactory.INSTANCE;
        // Every entry below uses this one qualifier, both as the definition's scope and inside its
        // index key, so all eleven entries land in the same scope.
        org.koin.core.qualifier.Qualifier scopeQualifier = module.getScopeQualifier();
        // The first two entries pass 3 and are wrapped in org.koin.core.instance.ScopedInstanceFactory. Every action entry below passes
        // 2 and is wrapped in org.koin.core.instance.FactoryInstanceFactory. Keep this pairing when adding entries.
        org.koin.core.definition.BeanDefinition scopeDefinition1 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedSession.class), null, scopedSessionFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        // The key combines the primary type, no name qualifier and the scope qualifier; two
        // entries for the same type in this scope would produce the same key.
        String key1 = org.koin.core.definition.BeanDefinitionKt.indexKey(scopeDefinition1.getPrimaryType(), null, scopeQualifier);
        // Koin's scoped instance factory builds the session on the first request within a scope
        // instance and hands back that same object for later requests in that scope.
        org.koin.core.instance.ScopedInstanceFactory instanceFactory1 = new org.koin.core.instance.ScopedInstanceFactory<>(scopeDefinition1);
        org.koin.core.module.Module definitions = module.getModule();
        // saveMapping only records the key-to-factory pair on the module; nothing is built yet.
        definitions.saveMapping(key1, instanceFactory1);

        // Same pattern as the session, with the key computed inline.
        ScopedWrapperFactory scopedWrapperFactory = ScopedWrapperFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition scopeDefinition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedWrapper.class), null, scopedWrapperFactory, org.koin.core.definition.Kind.Scoped, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.ScopedInstanceFactory instanceFactory2 = new org.koin.core.instance.ScopedInstanceFactory<>(scopeDefinition2);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(scopeDefinition2.getPrimaryType(), null, scopeQualifier), instanceFactory2);

        SingleHandlerFactory singleHandlerFactory = SingleHandlerFactory.INSTANCE;
        // Kind.Factory with FactoryInstanceFactory means a new SingleHandlerAction, built by
        // SingleHandlerFactory from the parameters and a PresentationHandler, on every request.
        // The remaining entries repeat this shape with a different action type and factory.
        org.koin.core.definition.BeanDefinition def3 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SingleHandlerAction.class), null, singleHandlerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory3 = new org.koin.core.instance.FactoryInstanceFactory<>(def3);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def3.getPrimaryType(), null, scopeQualifier), factory3);

        // HandlerAction also gets a NavigationHandler from the scope.
        HandlerFactory handlerFactory = HandlerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def4 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(HandlerAction.class), null, handlerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory4 = new org.koin.core.instance.FactoryInstanceFactory<>(def4);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def4.getPrimaryType(), null, scopeQualifier), factory4);

        // TrackEventAction needs no scope objects; MapOnlyFactory uses only the parameters.
        MapOnlyFactory mapOnlyFactory = MapOnlyFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def5 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TrackEventAction.class), null, mapOnlyFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory5 = new org.koin.core.instance.FactoryInstanceFactory<>(def5);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def5.getPrimaryType(), null, scopeQualifier), factory5);

        // StepAction is paired with ConfigFactory, which adds a StateHandler.
        ConfigFactory configFactory = ConfigFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def6 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StepAction.class), null, configFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory6 = new org.koin.core.instance.FactoryInstanceFactory<>(def6);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def6.getPrimaryType(), null, scopeQualifier), factory6);

        // TwoHandlerAction also gets a StateHandler and a PresentationHandler.
        TwoHandlerFactory twoHandlerFactory = TwoHandlerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def7 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TwoHandlerAction.class), null, twoHandlerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory7 = new org.koin.core.instance.FactoryInstanceFactory<>(def7);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def7.getPrimaryType(), null, scopeQualifier), factory7);

        // SetStorageAction is paired with KeyedFactory, which adds a StorageHandler.
        KeyedFactory keyedFactory = KeyedFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def8 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SetStorageAction.class), null, keyedFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory8 = new org.koin.core.instance.FactoryInstanceFactory<>(def8);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def8.getPrimaryType(), null, scopeQualifier), factory8);

        // FormSubmitAction is paired with DualHandlerFactory, which adds an ExperienceHandler and
        // a StateHandler.
        DualHandlerFactory dualHandlerFactory = DualHandlerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def9 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FormSubmitAction.class), null, dualHandlerFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory9 = new org.koin.core.instance.FactoryInstanceFactory<>(def9);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def9.getPrimaryType(), null, scopeQualifier), factory9);

        // ProcessorAction is the only entry whose construction also fails without a
        // ProcessorAction.Request among the parameters.
        ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def10 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProcessorAction.class), null, processorFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory10 = new org.koin.core.instance.FactoryInstanceFactory<>(def10);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def10.getPrimaryType(), null, scopeQualifier), factory10);

        // InAppReviewAction is paired with ContextEventFactory, which adds an Android Context and
        // whatever the scope resolves for Scope.
        ContextEventFactory contextEventFactory = ContextEventFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition def11 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(InAppReviewAction.class), null, contextEventFactory, org.koin.core.definition.Kind.Factory, kotlin.collections.CollectionsKt.emptyList());
        org.koin.core.instance.FactoryInstanceFactory factory11 = new org.koin.core.instance.FactoryInstanceFactory<>(def11);
        definitions.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(def11.getPrimaryType(), null, scopeQualifier), factory11);
    }
}
