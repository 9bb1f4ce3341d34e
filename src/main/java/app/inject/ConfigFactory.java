package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.StepAction;
import statemachine.FeatureFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds StepAction from an optional map and the scope's state machine (FeatureFlags).
 */
public final class ConfigFactory extends Lambda implements Function2 {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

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
        // Only a Map or null can leave the loop, so this cast cannot fail.
        Map map = (Map) candidate;
        FeatureFlags stateHandler = (FeatureFlags) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        return new StepAction(map, stateHandler);
    }

    public ConfigFactory() {
        super(2);
    }
}
