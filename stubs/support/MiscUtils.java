package support;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/** Adapter: Moshi's Kotlin extension adapter(KType) under an invented name; also by a KClass. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, KType type) {
        return _MoshiKotlinExtensionsKt.adapter(moshi, type);
    }

    public static <T> JsonAdapter<T> adapterFor(Moshi moshi, KClass<T> type) {
        return moshi.adapter(JvmClassMappingKt.getJavaClass(type));
    }
}
