package serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stands in for kotlinx.serialization's serializer lookup (serializer(module, type)) under the name
 * the code calls. The app's serializers module is JsonUtils' Moshi (JsonUtils.getSerializersModule),
 * so the serializer of a type is Moshi's adapter for its class.
 */
public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static JsonAdapter<Object> serializer(Moshi module, KClass<?> type) {
        return module.adapter((Class<Object>) JvmClassMappingKt.getJavaClass(type));
    }
}
