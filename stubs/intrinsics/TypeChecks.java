// Adapter: kotlin.jvm.internal.TypeIntrinsics under an invented name (checkFunctionArity is beforeCheckcastToFunctionOfArity).
package intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
