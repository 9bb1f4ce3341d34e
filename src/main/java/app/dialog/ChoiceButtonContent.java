/*
 * Draws the inside of a choice button as a two-argument lambda over the captured item. The
 * button's inner content is placed in one box layout and drawn by ItemViewKt.renderItem. The box's
 * alignment comes from the inner content's style. Whether the box fills the width is decided by
 * the button's own style, so the two styles play different roles.
 */
package app.dialog;

import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import model.ItemContent;

import z.b2_2;
import kotlin.jvm.internal.Lambda;

public final class ChoiceButtonContent extends Lambda implements xq.p_2 {
    public final ItemContent.Button item;

    @Override
    public final Object r0(Object composerArg, Object changedArg) {
        q0.i_2 composer = (q0.i_2) composerArg;
        // When the flag argument masked with 0xb equals 2 and u() is true, only y() runs and
        // nothing is drawn. Flags of 2 or 6 both give 2, while 3 gives 3 and always draws.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            ItemContent.Button button = this.item;
            // Alignment is read from button.content's style, not from button.style, which is
            // consulted only for the width check below.
            c1.b_2 contentAlignment = styling.StyleValues.contentAlignment(button.content.getStyle());
            c1.f_2 emptyModifier = c1.f_2.a_2.y;
            // A button with a width fills the available width
            c1.f_2 boxModifier = button.style.width != null ? b2_2.i(emptyModifier, 1.0F) : emptyModifier;
            composer.e(733328855);
            u1.c0_2 measurePolicy = z.j_2.c(contentAlignment, false, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 content = u1.r_2.b(boxModifier);
            // Drawing goes on only if x() returns a q0.d_2; otherwise o_2.q() is called and a
            // NullPointerException is thrown.
            if (!(composer.x() instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(constructor);
            } else {
                composer.B();
            }
            composer.w();
            // The measure policy, density and layout direction are written with j1_2.H in this
            // order, and the view configuration follows inside the runContent arguments.
            j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            unnamed.LayoutOutlines.runContent(0, content, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585, -2137368960);
            // The inner content is drawn inside the box with null for both optional arguments and
            // 8 and 3 passed through as flags.
            ItemViewKt.renderItem(button.content, null, null, composer, 8, 3);
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChoiceButtonContent(ItemContent.Button item) {
        super(2);
        this.item = item;
    }
}
