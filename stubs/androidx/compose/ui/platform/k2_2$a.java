package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: InspectableValueKt's NoInspectorInfo under its minified name ({@link #z}), the inspector
 * info that the composed modifiers ({@link c1.e_2#a}) are given in a build without inspection.
 */
public final class k2_2$a {
    public static final Function1<InspectorInfo, Unit> z = InspectableValueKt.getNoInspectorInfo();

    private k2_2$a() {
    }
}
