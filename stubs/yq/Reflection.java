package yq;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under an invented package: a(Class) is getOrCreateKotlinClass. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
