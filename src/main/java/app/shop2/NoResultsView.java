/*
 * Emits a column, built on modifier wrapped by b2_2.h, that holds an icon, a title and a
 * description from resources, with the search text appended to the title in double quotes.
 * showNoResults first folds into dirtyFlags whether text and modifier changed or were left at
 * their defaults. It then either calls composerImpl.y() or builds the layout node and its three
 * children. Finally it stores in the restart group a lambda that calls showNoResults again with
 * the same text, the resolved modifier, the flags with bit 0 set and the same defaults.
 */
package app.shop2;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import j0.r6_2;
import unnamed.TinkKeyRegistrar;
import unnamed.ViewHelpers;
import unnamed.WidgetHelpers;
import v.x1_2;
import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoResultsView {

    /**
     * In defaults, bit 0 marks the text slot as defaulted and bit 1 marks the modifier slot.
     */
    public static final void showNoResults(final String text, 
                                           c1.f_2 modifier, 
                                           q0.i_2 composer, 
                                           final int changed, 
                                           final int defaults) {
        int dirtyFlags;
        // A null text throws before composer.r is called.
        Intrinsics.checkNotNullParameter(text, "text");
        q0.j_2 composerImpl = composer.r(656586096);
        // The text slot (bits 1-3) becomes 6 when defaults bit 0 is set, 4 or 2 from
        // composerImpl.I(text) when the caller left the slot at 0, and otherwise keeps the
        // caller's bits.
        if ((defaults & 1) != 0) {
            dirtyFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyFlags = (composerImpl.I(text) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        // Flags for the modifier parameter
        if ((defaults & 2) != 0) {
            // 48 is 6 shifted into the modifier slot (bits 4-6).
            dirtyFlags |= 48;
        } else if ((changed & 112) == 0) {
            // 32 and 16 here mirror the 4 and 2 used in the text slot.
            dirtyFlags |= composerImpl.I(modifier) ? 32 : 16;
        }
        if ((dirtyFlags & 91) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2 companion = c1.f_2.a_2.y;
            if ((defaults & 2) != 0) {
                // The default is applied only here, after the flag check, so the restart lambda
                // later receives this resolved modifier.
                modifier = companion;
            }
            c1.f_2 fillModifier = b2_2.h(modifier);
            
            z.e_2$b vertical = ((z.e_2) null).e;
            c1.b_2.a_2 horizontal = c1.a_2.a_3.n;
            
            // Column measure policy
            composerImpl.e(-483455358); 
            u1.c0_2 measurePolicy = ((z.r_2) null).a(vertical, horizontal, composerImpl);
            composerImpl.e(-1323940314);
            
            // Density, layout direction and view configuration from the composition locals
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfig = 
                (s4_2) composerImpl.v(u1_2.p_3);
                
            // Layout node creation
            final androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            final x0.a_2 materializer = u1.r_2.b(fillModifier);
            
            // The layout is built only when composerImpl.a_5 is a q0.d_2; otherwise the else
            // branch calls o_2.q() and throws.
            if (composerImpl.a_5 instanceof q0.d_2) {
                composerImpl.t();
                if (composerImpl.L) {
                    composerImpl.J(constructor);
                } else {
                    composerImpl.B();
                }
                composerImpl.x = false;

                // Apply the node's measure policy, density and layout direction
                j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
                j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
                j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
                
                WidgetHelpers.bindAndSelect(0, materializer, TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfig, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);

                // Icon
                x1_2.a(
                    z1.d_2.a(com.valbemex.client.R.drawable.ic_marketplace_no_result_icon, composerImpl),
                    g0_2.D(com.valbemex.client.R.string.no_result_icon, composerImpl),
                    null, null, null, 0.0f, null, 
                    composerImpl, 8, 124
                );

                // Title text: the title followed by the quoted search text
                composerImpl.e(-1864338334);
                c2.b_2.a_2 builder = new c2.b_2.a_2();
                String title = g0_2.D(com.valbemex.client.R.string.no_result_title, composerImpl);
                builder.c(title);
                // With a title T and the text abc, the builder produces T "abc", that is, a space
                // and then the text wrapped in double quotes.
                builder.c(" \"" + text + "\"");
                composerImpl.U(false);
                
                final c2.b_2 annotatedStringTitle = builder.f();
                c1.f_2 modifierPadding = w5_2.C(companion, 20, 4);
                c2.z_2 textStyle = AppTypography.headlineMedium;

                // Title Text Composable Call
                r6_2.d(
                    annotatedStringTitle, modifierPadding, ColorPalette.colorPrimary, 
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, textStyle, 
                    composerImpl, 432, 12586032, 120824
                );

                // Description Text Composable Call
                c1.f_2 modifierSpacer = w5_2.D(companion, 20, 0.0f, 2);
                String description = g0_2.D(com.valbemex.client.R.string.no_result_description, composerImpl);
                c2.z_2 textStyle2 = AppTypography.headlineSmall;
                
                // The description is a plain String and goes to r6_2.c, while the title above is
                // the c2.b_2 built by the builder and goes to r6_2.d.
                r6_2.c(
                    description, modifierSpacer, ColorPalette.colorPrimaryVariant,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2,
                    composerImpl, 432, 1575984, 55288
                );

                // End the layout groups
                ViewHelpers.applyFourFlags(composerImpl, false, true, false, false); 
            } else {
                o_2.q();
                throw null;
            }
        }

        // If X() returns null, no restart lambda is stored.
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // This copy is needed because modifier is reassigned above, and a local class can only
            // capture effectively final variables.
            final c1.f_2 finalModifier = modifier;
            class Content extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composer2, Object changedInt) {
                    q0.i_2 composer = (q0.i_2) composer2;

                    // Update dirty flags
                    int dirty = androidx.appcompat.widget.l_2.I(changed | 1);
                    // defaults is forwarded unchanged, so on the repeat call a defaulted modifier
                    // is replaced by the companion again and its slot is set to 48 again.
                    int dirty2 = defaults;

                    // Call the function with updated dirty flags
                    NoResultsView.showNoResults(text, finalModifier, composer, dirty, dirty2);

                    return kotlin.Unit.INSTANCE;
                }
            
            public Content() {
                super(2);
            }
        }
            // Assigning d replaces any lambda previously stored in that field.
            endRestartGroup.d = new Content();
        }

    }
}
