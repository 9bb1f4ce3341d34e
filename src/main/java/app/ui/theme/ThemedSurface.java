/*
 * Wraps caller content in the app theme. ThemedContainer passes colours built from ColorPalette,
 * together with AppTypography.typography and the content, to u1_2.a. Depending on the int flags in
 * i it may skip that call, and it then registers a block that calls ThemedContainer again with the
 * same content.
 */
package app.ui.theme;

import androidx.appcompat.widget.l_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.g0_2;
import androidx.compose.material3.u1_2;

import q0.Composer;
import q0.ComposerImpl;
import q0.RecomposeScopeImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ThemedSurface {
    /**
     * This g0_2 is the material3 class, not the androidx.activity g0_2 that LatoFontFamily uses.
     * ColorPalette.colorOnSurface fills both the second and third arguments.
     */
    public static final f0_2 surfaceColors;

    static {
        surfaceColors = g0_2.c(
            ColorPalette.colorSurface,
            ColorPalette.colorOnSurface,
            ColorPalette.colorOnSurface,
            ColorPalette.colorOutline,
            536862684
        );
    }

    public static final void ThemedContainer(Function2<?, ?, ?> content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");

        int dirty;
        ComposerImpl composerImpl = composer.r(-1547794812);

        // When i & 14 is zero, dirty is i ORed with 4 if composerImpl.l(content) returns true, or
        // with 2 otherwise. For i = 0 that gives 4 or 2, and only 2 passes the (dirty & 11) == 2
        // test that lets u() skip u1_2.a.
        if ((i & 14) == 0) {
            dirty = (composerImpl.l(content) ? 4 : 2) | i;
        } else {
            dirty = i;
        }

        if ((dirty & 11) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // The shift and mask move dirty's bits under mask 14 to the bits under mask 7168, then
            // 390 is ORed in: for dirty 4, that gives 2048 | 390 = 2438.
            u1_2.a(
                surfaceColors,
                null,
                AppTypography.typography,
                content,
                composerImpl,
                ((dirty << 9) & 7168) | 390,
                2
            );
        }

        final class ContainerUpdateBlock extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerValue, Object changedValue) {
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // Calls ThemedContainer again with the captured content and i | 1 passed through
                // l_2.I; the second invoke argument is read, but its value is discarded.
                int changed = l_2.I(i | 1);
                ThemedContainer(content, composer, changed);
                return Unit.INSTANCE;
            }

            public ContainerUpdateBlock() {
                super(2);
            }
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.block = new ContainerUpdateBlock();
        }
    }
}
