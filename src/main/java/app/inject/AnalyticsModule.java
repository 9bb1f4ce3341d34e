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

/**
 * Registers the session, wrapper and action definitions, all under the module's qualifier a.
 */
public final class AnalyticsModule implements ModuleContributor {
    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    @Override
    public final void register(av.a_2 module) {
        // A null module fails here, before any entry is registered.
        Intrinsics.checkNotNullParameter(module, "<this>");

        ScopedSessionFactory scopedSessionFactory = ScopedSessionFactory.INSTANCE;
        xu.a_2 scopeQualifier = module.a;
        // The first two entries pass 3 and are wrapped in tu.c_2. Every action entry below passes
        // 2 and is wrapped in tu.a_2. Keep this pairing when adding entries.
        ru.a_2 scopeDefinition1 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedSession.class), scopedSessionFactory, 3);
        // The key is built from the definition's b together with the same qualifier given to the
        // definition.
        String key1 = androidx.compose.material3.a0_2.o(scopeDefinition1.b, null, scopeQualifier);
        tu.c_2 instanceFactory1 = new tu.c_2<>(scopeDefinition1);
        vu.a_2 definitions = module.b;
        // All eleven definitions.a calls pass false.
        definitions.a(key1, instanceFactory1, false);

        ScopedWrapperFactory scopedWrapperFactory = ScopedWrapperFactory.INSTANCE;
        ru.a_2 scopeDefinition2 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ScopedWrapper.class), scopedWrapperFactory, 3);
        tu.c_2 instanceFactory2 = new tu.c_2<>(scopeDefinition2);
        definitions.a(androidx.compose.material3.a0_2.o(scopeDefinition2.b, null, scopeQualifier), instanceFactory2, false);

        // Each factory must build the class it is registered with. For example,
        // SingleHandlerFactory returns SingleHandlerAction, and the same holds for each pair
        // below.
        SingleHandlerFactory singleHandlerFactory = SingleHandlerFactory.INSTANCE;
        ru.a_2 def3 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SingleHandlerAction.class), singleHandlerFactory, 2);
        tu.a_2 factory3 = new tu.a_2<>(def3);
        definitions.a(androidx.compose.material3.a0_2.o(def3.b, null, scopeQualifier), factory3, false);

        HandlerFactory handlerFactory = HandlerFactory.INSTANCE;
        ru.a_2 def4 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(HandlerAction.class), handlerFactory, 2);
        tu.a_2 factory4 = new tu.a_2<>(def4);
        definitions.a(androidx.compose.material3.a0_2.o(def4.b, null, scopeQualifier), factory4, false);

        MapOnlyFactory mapOnlyFactory = MapOnlyFactory.INSTANCE;
        ru.a_2 def5 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TrackEventAction.class), mapOnlyFactory, 2);
        tu.a_2 factory5 = new tu.a_2<>(def5);
        definitions.a(androidx.compose.material3.a0_2.o(def5.b, null, scopeQualifier), factory5, false);

        ConfigFactory configFactory = ConfigFactory.INSTANCE;
        ru.a_2 def6 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(StepAction.class), configFactory, 2);
        tu.a_2 factory6 = new tu.a_2<>(def6);
        definitions.a(androidx.compose.material3.a0_2.o(def6.b, null, scopeQualifier), factory6, false);

        TwoHandlerFactory twoHandlerFactory = TwoHandlerFactory.INSTANCE;
        ru.a_2 def7 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TwoHandlerAction.class), twoHandlerFactory, 2);
        tu.a_2 factory7 = new tu.a_2<>(def7);
        definitions.a(androidx.compose.material3.a0_2.o(def7.b, null, scopeQualifier), factory7, false);

        KeyedFactory keyedFactory = KeyedFactory.INSTANCE;
        ru.a_2 def8 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SetStorageAction.class), keyedFactory, 2);
        tu.a_2 factory8 = new tu.a_2<>(def8);
        definitions.a(androidx.compose.material3.a0_2.o(def8.b, null, scopeQualifier), factory8, false);

        // Here the names do not mirror each other: DualHandlerFactory builds FormSubmitAction, and
        // below ContextEventFactory builds InAppReviewAction.
        DualHandlerFactory dualHandlerFactory = DualHandlerFactory.INSTANCE;
        ru.a_2 def9 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FormSubmitAction.class), dualHandlerFactory, 2);
        tu.a_2 factory9 = new tu.a_2<>(def9);
        definitions.a(androidx.compose.material3.a0_2.o(def9.b, null, scopeQualifier), factory9, false);

        ProcessorFactory processorFactory = ProcessorFactory.INSTANCE;
        ru.a_2 def10 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ProcessorAction.class), processorFactory, 2);
        tu.a_2 factory10 = new tu.a_2<>(def10);
        definitions.a(androidx.compose.material3.a0_2.o(def10.b, null, scopeQualifier), factory10, false);

        ContextEventFactory contextEventFactory = ContextEventFactory.INSTANCE;
        ru.a_2 def11 = new ru.a_2<>(scopeQualifier, Reflection.getOrCreateKotlinClass(InAppReviewAction.class), contextEventFactory, 2);
        tu.a_2 factory11 = new tu.a_2<>(def11);
        definitions.a(androidx.compose.material3.a0_2.o(def11.b, null, scopeQualifier), factory11, false);
    }
}
