package app.inject;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.InAppReviewAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds InAppReviewAction from an optional map plus a Context and a org.koin.core.scope.Scope resolved from the
 * scope.
 */
public final class ContextEventFactory extends Lambda implements Function2 {
    public static final ContextEventFactory INSTANCE = new ContextEventFactory();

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
            // Non-Map values are skipped. Without any Map, the action receives null.
            if (candidate != null ? !(candidate instanceof Map) : false) {
                candidate = null;
            }
        } while (candidate == null);
        Map map = (Map) candidate;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // This is whatever the scope resolves for org.koin.core.scope.Scope, not necessarily the scope object itself.
        org.koin.core.scope.Scope resolvedScope = (org.koin.core.scope.Scope) scope.get(Reflection.getOrCreateKotlinClass(org.koin.core.scope.Scope.class), null, null);
        return new InAppReviewAction(context, map, resolvedScope);
    }

    public ContextEventFactory() {
        super(2);
    }
}
