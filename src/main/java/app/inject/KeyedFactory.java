package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.SetStorageAction;
import sdk.Storage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SetStorageAction from an optional map and the scope's Storage.
 */
public final class KeyedFactory extends Lambda implements Function2 {
    public static final KeyedFactory INSTANCE = new KeyedFactory();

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
        Storage storageHandler = (Storage) scope.get(Reflection.getOrCreateKotlinClass(Storage.class), null, null);
        return new SetStorageAction(map, storageHandler);
    }

    public KeyedFactory() {
        super(2);
    }
}
