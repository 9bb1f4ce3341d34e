// kotlin.jvm.internal.Intrinsics under an invented name: yq.j_2's members, and throwUninitializedProperty
// (throwUninitializedPropertyAccessException).
package runtime;

public final class KotlinChecks extends yq.j_2 {
    private KotlinChecks() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
