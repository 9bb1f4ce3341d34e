package reflection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

/**
 * The Kotlin compiler's reference to a delegated mutable property, under the invented name the
 * app bar settings call: Reflection.mutableProperty1 over a MutablePropertyReference1Impl of the
 * owner class, property name, getter signature and flags.
 */
public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static KMutableProperty1 mutableProperty(Class owner, String name, String signature, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
