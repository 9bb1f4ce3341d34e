package app.inject;

import java.util.Iterator;
import java.util.Map;

import seldevel.action.SetStorageAction;
import app.storage.StorageHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SetStorageAction from an optional map and the scope's StorageHandler.
 */
public final class KeyedFactory extends Lambda implements Function2 {
    public static final KeyedFactory INSTANCE = new KeyedFactory();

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
        // Only a Map or null can leave the loop, so this cast cannot fail.
        Map map = (Map) candidate;
        StorageHandler storageHandler = (StorageHandler) scope.a(null, Reflection.getOrCreateKotlinClass(StorageHandler.class), null);
        return new SetStorageAction(map, storageHandler);
    }

    public KeyedFactory() {
        super(2);
    }
}
