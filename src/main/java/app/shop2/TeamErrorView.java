/*
 * Emits a column, built on modifier wrapped by b2_2.h, that holds the triangle_exclamation
 * drawable, a title and a description taken from resources. modifier is the only parameter; its
 * change state goes into bits 1-3 of dirtyFlags. When the masked flags equal 2 and
 * composerImpl.u() is true, only composerImpl.y() runs. Afterwards a lambda stored in the restart
 * group calls showTeamError again with the resolved modifier, changed with bit 0 set and the same
 * defaults.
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
import kotlin.jvm.internal.Lambda;

public final class TeamErrorView {

    public static final void showTeamError(c1.f_2 modifier, 
                                            q0.i_2 composer, 
                                            final int changed, 
                                            final int defaults) {
        int dirtyFlags;
        q0.j_2 composerImpl = composer.r(588593001);
        
        // Flag manipulation logic
        if ((defaults & 1) != 0) {
            // 6 marks the modifier slot when defaults bit 0 says the modifier was omitted;
            // otherwise a caller slot of 0 becomes 4 or 2 from composerImpl.I(modifier).
            dirtyFlags = changed | 6;
        } else if ((changed & 14) == 0) {
            dirtyFlags = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }

        // Check for skipping
        if ((dirtyFlags & 11) == 2 && composerImpl.u()) {
            // Mask 11 keeps bits 0, 1 and 3. A slot of 2, or of 6 with bit 0 clear, gives 2, so
            // changed 0 with defaults 1 gives 6 & 11 = 2 and takes this branch, while a slot of 4
            // masks to 0 and builds the layout.
            composerImpl.y();
        } else {
            c1.f_2 companion = c1.f_2.a_2.y;
            if ((defaults & 1) != 0) {
                // Replacing the default after the flag check means the restart lambda captures the
                // companion rather than the omitted value.
                modifier = companion;
            }
            c1.f_2 fillModifier = b2_2.h(modifier);
            
            // Column measure policy
            z.e_2$b vertical = ((z.e_2) null).e;
            c1.b_2.a_2 horizontal = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            
            u1.c0_2 measurePolicy = 
                ((z.r_2) null).a(vertical, horizontal, composerImpl);
            composerImpl.e(-1323940314);
            
            // Density, layout direction and view configuration from the composition locals
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = 
                (s4_2) composerImpl.v(u1_2.p_3);

            // Layout node creation
            androidx.compose.ui.node.e_2$a createNodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 materializerLambda = u1.r_2.b(fillModifier);

            // Unlike NoResultsView, the type check is turned into an early throw, and the node is
            // then built in straight-line code.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(createNodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;

            // Layout configuration updates (Applied state)
            j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            
            WidgetHelpers.bindAndSelect(0, materializerLambda,
                TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                composerImpl, 2058660585);

            // Icon (Painter + ContentDescription)
            x1_2.a(
                z1.d_2.a(com.valbemex.client.R.drawable.triangle_exclamation, composerImpl),
                g0_2.D(com.valbemex.client.R.string.my_team_exclamation_icon_image_content_descriptor, composerImpl),
                w5_2.F(companion, 0.0f, 0.0f, 0.0f, 32, 7),
                null, null, 0.0f, null, composerImpl, 392, 120
            );

            // Title and description texts
            String unableToLoad = g0_2.D(com.valbemex.client.R.string.my_team_unable_load_results, composerImpl);
            c2.z_2 titleStyle = AppTypography.headlineMedium;
            long titleColor = ColorPalette.colorPrimary;
            // Both texts here are plain Strings, so r6_2.c is used for the title as well. This
            // differs from NoResultsView, where the title is a c2.b_2 and goes to r6_2.d.
            r6_2.c(
                unableToLoad, w5_2.F(companion, 0.0f, 0.0f, 0.0f, 4, 7), titleColor,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                composerImpl, 432, 1572864, 65528
            );

            // The description passes null as its modifier, so unlike the icon and the title it
            // gets no w5_2.F modifier.
            String techIssues = g0_2.D(com.valbemex.client.R.string.my_team_tech_issues, composerImpl);
            c2.z_2 bodyStyle = AppTypography.headlineSmall;
            r6_2.c(
                techIssues, null, ColorPalette.colorPrimaryVariant,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                composerImpl, 384, 1572864, 65530
            );

            // End the layout groups
            ViewHelpers.applyFourFlags(composerImpl, false, true, false, false);
        }

        // If X() returns null, no restart lambda is stored.
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // This copy is needed because modifier may be reassigned above, and a local class can
            // only capture effectively final variables.
            final c1.f_2 finalModifier = modifier;
            class Content extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composer2, Object obj) {
                    q0.i_2 composer = (q0.i_2) composer2;
                    //noinspection unused
                    int intValue = ((Number) obj).intValue();
                    
                    // Update dirty flags and call the function again (recomposition)
                    int updateFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    // defaults is forwarded unchanged, so the repeat call again applies the
                    // companion and sets the slot to 6.
                    int moreFlags = defaults;

                    TeamErrorView.showTeamError(finalModifier, composer, updateFlags, moreFlags);
                    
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
