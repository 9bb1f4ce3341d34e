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

/**
 * Builds TwoHandlerAction from an optional map, the scope's StateHandler and its
 * PresentationHandler.
 */
public final class TwoHandlerFactory extends Lambda implements Function2 {
    public static final TwoHandlerFactory INSTANCE = new TwoHandlerFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        zu.b_2 scope = (zu.b_2) obj;
        wu.a_2 parameters = (wu.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // First non-null Map among the parameters, or null.
        Iterator<Object> iterator = parameters.a.iterator();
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
        StateHandler stateHandler = (StateHandler) scope.a(null, Reflection.getOrCreateKotlinClass(StateHandler.class), null);
        PresentationHandler presentationHandler = (PresentationHandler) scope.a(null, Reflection.getOrCreateKotlinClass(PresentationHandler.class), null);
        // The constructor takes the state handler before the presentation handler, matching the
        // resolution order above.
        return new TwoHandlerAction(map, stateHandler, presentationHandler);
    }

    public TwoHandlerFactory() {
        super(2);
    }
}
