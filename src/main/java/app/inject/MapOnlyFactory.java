package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.TrackEventAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds TrackEventAction from a map parameter alone. Nothing is resolved from the scope.
 */
public final class MapOnlyFactory extends Lambda implements Function2 {
    public static final MapOnlyFactory INSTANCE = new MapOnlyFactory();

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        zu.b_2 scope = (zu.b_2) obj;
        wu.a_2 parameters = (wu.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // First non-null Map among the parameters, or null.
        Iterator<Object> iterator = parameters.a.iterator();
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            Object candidate = iterator.next();
            // A null passes this test but leaves found null, so the loop continues. Only a real
            // Map ends it early, which gives the same result as the other factories.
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
