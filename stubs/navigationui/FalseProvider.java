// Adapter: navigation-ui's default fallback of AppBarConfiguration(...) ({ false }, AppBarConfigurationKt$AppBarConfiguration$1), under the name its SAM wrapper names it.
package navigationui;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0<Boolean> {
    public static final FalseProvider INSTANCE = new FalseProvider();

    private FalseProvider() {
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}
