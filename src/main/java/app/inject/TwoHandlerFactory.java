/*
 * Koin factory lambda that builds a TwoHandlerAction from the first Map among the parameters, plus
 * a StateHandler and a PresentationHandler taken from the same scope.
 */
package app.inject;

import java.util.Iterator;
import java.util.Map;

import app.action.TwoHandlerAction;
import app.presentation.PresentationHandler;
import app.state.StateHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TwoHandlerFactory extends Lambda implements Function2 {
    public static final TwoHandlerFactory INSTANCE = new TwoHandlerFactory();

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
            // Example: values "k", a map and another map give the first map, and the second is
            // never looked at. With no Map at all, candidate stays null.
            if (candidate != null ? !(candidate instanceof Map) : false) {
                candidate = null;
            }
        } while (candidate == null);
        Map map = (Map) candidate;
        // StateHandler is resolved before PresentationHandler; if the first lookup fails, the
        // second is never requested.
        StateHandler stateHandler = (StateHandler) scope.get(Reflection.getOrCreateKotlinClass(StateHandler.class), null, null);
        PresentationHandler presentationHandler = (PresentationHandler) scope.get(Reflection.getOrCreateKotlinClass(PresentationHandler.class), null, null);
        // The constructor order is map, state, presentation, matching the resolution order above.
        return new TwoHandlerAction(map, stateHandler, presentationHandler);
    }

    public TwoHandlerFactory() {
        super(2);
    }
}
