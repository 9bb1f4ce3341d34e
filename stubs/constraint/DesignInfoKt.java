package constraint;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;

/** Adapter: ConstraintLayout Compose's ToolingUtilsKt under an invented name (the minified {@link s2.r_2}). */
public final class DesignInfoKt {
    private DesignInfoKt() {
    }

    public static void setDesignInfoProvider(SemanticsPropertyReceiver semantics, DesignInfoProvider provider) {
        s2.r_2.a(semantics, provider);
    }
}
