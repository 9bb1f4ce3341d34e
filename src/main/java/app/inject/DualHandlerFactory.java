package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.FormSubmitAction;
import insights.AnalyticsTracker;
import statemachine.FeatureFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds FormSubmitAction from an optional map, the scope's state machine (FeatureFlags) and its
 * analytics tracker.
 */
public final class DualHandlerFactory extends Lambda implements Function2 {
    public static final DualHandlerFactory INSTANCE = new DualHandlerFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // First non-null Map among the parameters, or null.
        Iterator<Object> iterator = parameters.getValues().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            // Non-Map values are skipped like nulls. If no Map is present, the action receives
            // null.
            if (candidate != null ? !(candidate instanceof Map) : false) {
                candidate = null;
            }
        } while (candidate == null);
        Map map = (Map) candidate;
        AnalyticsTracker experienceHandler = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        FeatureFlags stateHandler = (FeatureFlags) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        // The argument order differs from the resolution order: stateHandler goes in before
        // experienceHandler.
        return new FormSubmitAction(map, stateHandler, experienceHandler);
    }

    public DualHandlerFactory() {
        super(2);
    }
}
