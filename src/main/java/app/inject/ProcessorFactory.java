/*
 * Koin factory lambda that builds a ProcessorAction from the first Map among the parameters, a
 * mandatory ProcessorAction.Request parameter, and an ExperienceHandler and a StateHandler from
 * the same scope. Any throwable raised along the way leaves through sneakyThrow unchanged.
 */
package app.inject;

import java.util.Iterator;
import java.util.Map;

import app.action.ProcessorAction;
import app.experience.ExperienceHandler;
import app.state.StateHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProcessorFactory extends Lambda implements Function2 {
    public static final ProcessorFactory INSTANCE = new ProcessorFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        try {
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
                // Example: with values request and then a map, the Request is not a Map, so it is
                // reset and skipped, and the map is found.
                if (candidate != null ? !(candidate instanceof Map) : false) {
                    candidate = null;
                }
            } while (candidate == null);
            Map map = (Map) candidate;
            // Looked up by type, separately from the Map search, so its position among the
            // parameters does not matter.
            Object requestValue = parameters.getOrNull(Reflection.getOrCreateKotlinClass(ProcessorAction.Request.class));
            if (requestValue == null) {
                // The map may end up null, but a missing Request stops construction with this Koin
                // error naming the full class.
                throw new org.koin.core.error.NoParameterFoundException("No value found for type '" + org.koin.ext.KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(ProcessorAction.Request.class)) + "'");
            }
            ProcessorAction.Request request = (ProcessorAction.Request) requestValue;
            ExperienceHandler experienceHandler = (ExperienceHandler) scope.get(Reflection.getOrCreateKotlinClass(ExperienceHandler.class), null, null);
            StateHandler stateHandler = (StateHandler) scope.get(Reflection.getOrCreateKotlinClass(StateHandler.class), null, null);
            return new ProcessorAction(map, request, experienceHandler, stateHandler);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this outer throw never runs; it only lets the method
            // compile without a return.
            throw sneakyThrow(thrown);
        }
    }

    public ProcessorFactory() {
        super(2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates as it
        // is, checked or not.
        throw (T) thrown;
    }
}
