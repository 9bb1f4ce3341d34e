/*
 * Koin factory lambda that builds a TrackEventAction from the first Map among the parameters
 * alone; the scope is checked for null but never queried.
 */
package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.TrackEventAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapOnlyFactory extends Lambda implements Function2 {
    public static final MapOnlyFactory INSTANCE = new MapOnlyFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // First non-null Map among the parameters, or null.
        Iterator<Object> iterator = parameters.getValues().iterator();
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on each pass so that running out of values returns null.
            found = null;
            if (!hasNext) {
                break;
            }
            Object candidate = iterator.next();
            // A null value gives true here but only copies null into found, so the loop continues;
            // a non-Map leaves found null. Values "a", null and a map yield the map.
            if (candidate != null ? candidate instanceof Map : true) {
                found = candidate;
            }
        } while (found == null);
        Map map = (Map) found;
        return new TrackEventAction(map);
    }

    public MapOnlyFactory() {
        super(2);
    }
}
