package yq;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/**
 * Adapter for kotlin.jvm.internal.Reflection under its minified name: a(Class) is
 * getOrCreateKotlinClass, d(Class) typeOf, and the factory a's i(KClass, arguments) typeOf with
 * type arguments.
 */
public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }

    public static KClass a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KType d(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public KType i(KClass<?> classifier, List<KTypeProjection> arguments) {
        return Reflection.typeOf(JvmClassMappingKt.getJavaClass(classifier), arguments.toArray(new KTypeProjection[0]));
    }
}
