package yq;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** kotlin.jvm.internal.Reflection under an invented package: a(Class) is getOrCreateKotlinClass, d(Class) typeOf. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static KType d(Class<?> type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }
}
