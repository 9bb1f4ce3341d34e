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
 * Builds InAppReviewAction from an optional map plus a Context and a zu.b_2 resolved from the
 * scope.
 */
public final class ContextEventFactory extends Lambda implements Function2 {
    public static final ContextEventFactory INSTANCE = new ContextEventFactory();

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
            // Non-Map values are skipped. Without any Map, the action receives null.
            if (candidate != null ? !(candidate instanceof Map) : false) {
                candidate = null;
            }
        } while (candidate == null);
        Map map = (Map) candidate;
        Context context = (Context) scope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null);
        // This is whatever the scope resolves for zu.b_2, not necessarily the scope object itself.
        zu.b_2 resolvedScope = (zu.b_2) scope.a(null, Reflection.getOrCreateKotlinClass(zu.b_2.class), null);
        return new InAppReviewAction(context, map, resolvedScope);
    }

    public ContextEventFactory() {
        super(2);
    }
}
