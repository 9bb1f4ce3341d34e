/*
 * Draws a box container as one box layout aligned by the container's style. Inside it, a text
 * style derived from that style is passed with an Items lambda to r6_2.a, and Items hands each of
 * container.items to ItemViewKt.renderItem in list order. Bits of changed are shifted into
 * boxFlags and contentFlags, which feed the skip checks and invokeContent. At the end, a Recompose
 * lambda stored on the scope calls renderMessageList again with the same container and modifier.
 */
package app.dialog;

import android.content.Context;

import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.compose.ui.platform.z0_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.r6_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import model.ItemContent;

import q0.b2_2;
import q0.p1_2;

import style.ColorValue;
import style.ImageStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageListContent {
    static {
        ItemContent[] items = new ItemContent[3];
        UUID welcomeId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(welcomeId, "randomUUID()");
        ArrayList welcomeSpans = androidx.compose.material3.a0_2.b(new ItemContent.Span[]{new ItemContent.Span("\ud83d\udc4b Welcome!")});
        items[0] = new ItemContent.Text(welcomeId, welcomeSpans);
        UUID buttonId = UUID.randomUUID();
        UUID buttonTextId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(buttonTextId, "randomUUID()");
        ColorValue textColor = new ColorValue(4294967295L, 4294967295L);
        Double spanSize;
        Double textSize = spanSize = 17.0;
        ImageStyle buttonTextStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, textColor, null, textSize, 0, 0, 33028095);
        ItemContent.Span[] buttonSpans = new ItemContent.Span[1];
        ColorValue spanColor = new ColorValue(4294967295L, 4294967295L);
        ImageStyle spanStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, spanColor, null, spanSize, 0, 0, 33028095);
        buttonSpans[0] = new ItemContent.Span("Button 1", spanStyle);
        ArrayList buttonSpanList = androidx.compose.material3.a0_2.b(buttonSpans);
        ItemContent.Text buttonText = new ItemContent.Text(buttonTextId, buttonTextStyle, buttonSpanList);
        ArrayList buttonColors = androidx.compose.material3.a0_2.b(new ColorValue[]{new ColorValue(4284243199L, 4284243199L),
                new ColorValue(4287193343L, 4287193343L)});
        ImageStyle buttonStyle = new ImageStyle(18.0, 8.0, 18.0, 8.0, 6.0, null, buttonColors, null, 0, 0, 33544255);
        Intrinsics.checkNotNullExpressionValue(buttonId, "randomUUID()");
        items[1] = new ItemContent.Button(buttonId, buttonStyle, buttonText);
        UUID byeId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(byeId, "randomUUID()");
        ArrayList byeSpans = androidx.compose.material3.a0_2.b(new ItemContent.Span[]{new ItemContent.Span("BYE! \ud83e\udd96")});
        items[2] = new ItemContent.Text(byeId, byeSpans);
        androidx.compose.material3.a0_2.b(items);
    }

    public static final void renderMessageList(ItemContent.Box container, c1.f_2 modifier, q0.i_2 outerComposer, int changed) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composer = outerComposer.r(1240353022);
        ImageStyle containerStyle = container.style;
        c1.b_2 contentAlignment = styling.StyleValues.contentAlignment(containerStyle);
        // boxFlags keeps bits 1 to 3 of changed after a shift by 3: for changed 0x30, 0x30 >> 3 is
        // 6, and 6 & 0xe is 6.
        int boxFlags = changed >> 3 & 0xe;
        composer.e(733328855);
        u1.c0_2 measurePolicy = ((z.j_2) null).c(contentAlignment, false, composer);
        composer.e(-1323940314);
        o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        // The caller's modifier is used as is, with no width filling added, unlike the columns in
        // InputMessageItem.
        x0.a_2 content = u1.r_2.b(modifier);
        // contentFlags shifts boxFlags and always sets 6. With boxFlags 6, 6 << 3 is 48, 48 & 0x70
        // is 48, 48 << 9 is 24576, and 24576 & 0x1c00 is 0, so contentFlags is 6.
        int contentFlags = (boxFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.t();
        if (composer.L) {
            composer.J(constructor);
        } else {
            composer.B();
        }
        composer.x = false;
        // Measure policy, density and layout direction are written with j1_2.H in this order, and
        // the view configuration is set through setViewConfiguration inside the invokeContent
        // arguments.
        j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composer, density, w1.e_2.a_2.d_4);
        j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
        unnamed.ContentOutlines.invokeContent(contentFlags >> 3 & 0x70, content, unnamed.LayoutOutlines.setViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
        composer.e(-2137368960);
        if ((contentFlags >> 9 & 0xe & 0xb) == 2 && composer.u()) {
            composer.y();
        } else if (((boxFlags >> 6 & 0x70 | 6) & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            // Items uses the same 0xb flag check as the other lambdas, then draws every entry of
            // container.items in order with null optional arguments. An empty list draws nothing.
            final class Items extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 itemsComposer = (q0.i_2) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && itemsComposer.u()) {
                        itemsComposer.y();
                    } else {
                        p1_2 traceStart = q0.f0_2.a;
                        Iterator<ItemContent> iterator = container.items.iterator();
                        while (iterator.hasNext()) {
                            ItemViewKt.renderItem(iterator.next(), null, null, itemsComposer, 8, 3);
                        }
                        p1_2 traceEnd = q0.f0_2.a;
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public Items() {
                    super(2);
                }
            }
            // The text style is built from the container's style, the Context local and the flag
            // from f.c_2.H. The Items lambda is wrapped by x0.b_2.b under key 719797863 before
            // both go to r6_2.a.
            r6_2.a(styling.StyleValues.textStyle(containerStyle, (Context) composer.v(z0_2.b_4), f.c_2.H(composer)), x0.b_2.b(composer, 719797863, new Items()), composer, 48);
        }
        unnamed.GroupOutlines.endLayout(composer, false, false, true, false);
        composer.U(false);
        // When X() returns a scope, its d field gets a Recompose lambda that calls
        // renderMessageList with the same container and modifier and with bit 1 set on changed.
        b2_2 scope = composer.X();
        if (scope != null) {
            final class Recompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = changed | 1;
                    MessageListContent.renderMessageList(container, modifier, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.d = new Recompose();
        }
    }
}
