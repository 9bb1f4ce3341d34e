/*
 * Four-argument lambda object that draws text. The caller passes a scope, the string to draw, a
 * composer and an int, and W forwards that string to r6_2.c together with the stored color and
 * AppTypography.body.
 */
package app.newsfeed.ui;

import j0.r6_2;

import app.ui.theme.AppTypography;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content for an AnimatedContent call. It draws the target state text in body style with the captured
 * color on every frame.
 */
public final class AnimatedTextContent extends Lambda implements xq.r_2 {
    public final String $text;
    public final long $color;

    public AnimatedTextContent(long color, String text) {
        // The arity 4 given to Lambda matches the four arguments W accepts.
        super(4);
        this.$text = text;
        this.$color = color;
    }

    @Override // xq.r_2
    public final Object W(Object obj, Object obj2, Object obj3, Object obj4) {
        t.f0_2 animatedContentScope = (t.f0_2) obj;
        String targetText = (String) obj2;
        q0.i_2 composer = (q0.i_2) obj3;
        ((Number) obj4).intValue();
        // A null scope or a null target string throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetText, "it");
        c2.z_2 style = AppTypography.body;
        c1.f_2 sizeModifier = ae.s_2.j(c1.f_2.a_2.y, null, 3);
        // Only the string, the size modifier, the stored color, the style and the composer carry
        // values. Every other argument is zero or null, with fixed trailing flag ints.
        r6_2.c(targetText, sizeModifier, this.$color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65528);
        return kotlin.Unit.INSTANCE;
    }
}
