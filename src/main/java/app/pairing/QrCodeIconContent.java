/*
 * Row content for an outlined button: it builds a vector icon from eleven paths when l0.a_2.a is
 * still null and stores the result there. It then calls three helpers in order: one with the icon,
 * one with a sized modifier, and one with the program_pair_qr_scan text. When the change flags
 * show nothing changed and the composer is skipping, the whole group is skipped instead.
 */
package app.pairing;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.valbemex.client.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrCodeIconContent extends Lambda implements Function3 {

    /**
     * Holds no state, so one shared instance serves every button.
     */
    public static final QrCodeIconContent INSTANCE = new QrCodeIconContent();

    public QrCodeIconContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope $this$OutlinedButton = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip test as in ContinueButtonContent: changed & 81 must equal 16 and the composer must
        // be skipping; changed 16 can skip, while changed 80 cannot, since 80 & 81 is 80.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            // Read into a local first, so the calls below use the same object whether it came from
            // the cache or was just built.
            l1.c_2 imageVector = l0.a_2.a;
            // Build the outlined QR code icon once and cache it.
            if (imageVector == null) {
                // All four size arguments are 24, and every coordinate in the paths below falls
                // between 3 and 21, inside that 24 by 24 grid.
                l1.c_2.a_2 builder = new l1.c_2.a_2("Outlined.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Each path gets its own h1.y0_2 wrapper, but all of them wrap this one color
                // value.
                long composeColor = h1.b0_2.b;
                h1.y0_2 solidColor = new h1.y0_2(composeColor);
                PathBuilder pathBuilder = new PathBuilder();
                // First path traced: from (3,11) right 8 to (11,11), to (11,3), left to (3,3),
                // back to (3,11), giving a square with corners (3,3) and (11,11).
                pathBuilder.moveTo(3.0f, 11.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.horizontalLineTo(3.0f);
                pathBuilder.verticalLineTo(11.0f);
                pathBuilder.close();
                // Second subpath in the same node list: the square from (5,5) to (9,9), nested
                // inside the first.
                pathBuilder.moveTo(5.0f, 5.0f);
                pathBuilder.horizontalLineToRelative(4.0f);
                pathBuilder.verticalLineToRelative(4.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineTo(5.0f);
                pathBuilder.close();
                // Each finished node list goes to l1.c_2.a_2.c together with its color, one call
                // per path, in the order the paths are built.
                l1.c_2.a_2.c(builder, pathBuilder.getNodes(), solidColor);
                h1.y0_2 solidColor11 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder2 = new PathBuilder();
                // Same shape shifted in y: an outer square (3,13) to (11,21), reached by a
                // relative move of -8, and an inner square (5,15) to (9,19).
                pathBuilder2.moveTo(3.0f, 21.0f);
                pathBuilder2.horizontalLineToRelative(8.0f);
                pathBuilder2.verticalLineToRelative(-8.0f);
                pathBuilder2.horizontalLineTo(3.0f);
                pathBuilder2.verticalLineTo(21.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(5.0f, 15.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.verticalLineToRelative(4.0f);
                pathBuilder2.horizontalLineTo(5.0f);
                pathBuilder2.verticalLineTo(15.0f);
                pathBuilder2.close();
                l1.c_2.a_2.c(builder, pathBuilder2.getNodes(), solidColor11);
                h1.y0_2 solidColor12 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder3 = new PathBuilder();
                // Outer square (13,3) to (21,11), traced from (13,3) to (13,11) first; its inner
                // square (15,5) to (19,9) is traced starting from (19,9) and moving left.
                pathBuilder3.moveTo(13.0f, 3.0f);
                pathBuilder3.verticalLineToRelative(8.0f);
                pathBuilder3.horizontalLineToRelative(8.0f);
                pathBuilder3.verticalLineTo(3.0f);
                pathBuilder3.horizontalLineTo(13.0f);
                pathBuilder3.close();
                pathBuilder3.moveTo(19.0f, 9.0f);
                pathBuilder3.horizontalLineToRelative(-4.0f);
                pathBuilder3.verticalLineTo(5.0f);
                pathBuilder3.horizontalLineToRelative(4.0f);
                pathBuilder3.verticalLineTo(9.0f);
                pathBuilder3.close();
                l1.c_2.a_2.c(builder, pathBuilder3.getNodes(), solidColor12);
                h1.y0_2 solidColor13 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder4 = new PathBuilder();
                // From here each path is a 2 by 2 square: move to (x,y), +2 in x, +2 in y, -2 in
                // x, then close back to (x,y); this one covers (19,19) to (21,21).
                pathBuilder4.moveTo(19.0f, 19.0f);
                pathBuilder4.horizontalLineToRelative(2.0f);
                pathBuilder4.verticalLineToRelative(2.0f);
                pathBuilder4.horizontalLineToRelative(-2.0f);
                pathBuilder4.close();
                l1.c_2.a_2.c(builder, pathBuilder4.getNodes(), solidColor13);
                h1.y0_2 solidColor14 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder5 = new PathBuilder();
                // The remaining small squares start at (13,13), (15,15), (13,17), (15,19),
                // (17,17), (17,13) and (19,15), in that order.
                pathBuilder5.moveTo(13.0f, 13.0f);
                pathBuilder5.horizontalLineToRelative(2.0f);
                pathBuilder5.verticalLineToRelative(2.0f);
                pathBuilder5.horizontalLineToRelative(-2.0f);
                pathBuilder5.close();
                l1.c_2.a_2.c(builder, pathBuilder5.getNodes(), solidColor14);
                h1.y0_2 solidColor15 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder6 = new PathBuilder();
                pathBuilder6.moveTo(15.0f, 15.0f);
                pathBuilder6.horizontalLineToRelative(2.0f);
                pathBuilder6.verticalLineToRelative(2.0f);
                pathBuilder6.horizontalLineToRelative(-2.0f);
                pathBuilder6.close();
                l1.c_2.a_2.c(builder, pathBuilder6.getNodes(), solidColor15);
                h1.y0_2 solidColor16 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder7 = new PathBuilder();
                pathBuilder7.moveTo(13.0f, 17.0f);
                pathBuilder7.horizontalLineToRelative(2.0f);
                pathBuilder7.verticalLineToRelative(2.0f);
                pathBuilder7.horizontalLineToRelative(-2.0f);
                pathBuilder7.close();
                l1.c_2.a_2.c(builder, pathBuilder7.getNodes(), solidColor16);
                h1.y0_2 solidColor17 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder8 = new PathBuilder();
                pathBuilder8.moveTo(15.0f, 19.0f);
                pathBuilder8.horizontalLineToRelative(2.0f);
                pathBuilder8.verticalLineToRelative(2.0f);
                pathBuilder8.horizontalLineToRelative(-2.0f);
                pathBuilder8.close();
                l1.c_2.a_2.c(builder, pathBuilder8.getNodes(), solidColor17);
                h1.y0_2 solidColor18 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder9 = new PathBuilder();
                pathBuilder9.moveTo(17.0f, 17.0f);
                pathBuilder9.horizontalLineToRelative(2.0f);
                pathBuilder9.verticalLineToRelative(2.0f);
                pathBuilder9.horizontalLineToRelative(-2.0f);
                pathBuilder9.close();
                l1.c_2.a_2.c(builder, pathBuilder9.getNodes(), solidColor18);
                h1.y0_2 solidColor19 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder10 = new PathBuilder();
                pathBuilder10.moveTo(17.0f, 13.0f);
                pathBuilder10.horizontalLineToRelative(2.0f);
                pathBuilder10.verticalLineToRelative(2.0f);
                pathBuilder10.horizontalLineToRelative(-2.0f);
                pathBuilder10.close();
                l1.c_2.a_2.c(builder, pathBuilder10.getNodes(), solidColor19);
                h1.y0_2 solidColor20 = new h1.y0_2(composeColor);
                PathBuilder pathBuilder11 = new PathBuilder();
                pathBuilder11.moveTo(19.0f, 15.0f);
                pathBuilder11.horizontalLineToRelative(2.0f);
                pathBuilder11.verticalLineToRelative(2.0f);
                pathBuilder11.horizontalLineToRelative(-2.0f);
                pathBuilder11.close();
                l1.c_2.a_2.c(builder, pathBuilder11.getNodes(), solidColor20);
                // The finished vector is stored back into l0.a_2.a; nothing here clears it, so
                // this branch runs only while that field is still null.
                imageVector = builder.d();
                l0.a_2.a = imageVector;
            }
            // One modifier companion value is reused for all sizing below, combined with j0.i_2.d
            // for the icon and j0.i_2.e for the second element.
            c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
            // The icon call gets an empty string as its second argument and the fixed flag values
            // 48 and 8.
            j0.q1_2.b(imageVector, "", z.b2_2.m(modifierCompanion, j0.i_2.d), 0L, composer, 48, 8);
            z.j_2.a(z.b2_2.m(modifierCompanion, j0.i_2.e), composer, 0);
            // The label is resolved from R.string.program_pair_qr_scan on each run of the body,
            // not cached like the icon.
            j0.r6_2.c(androidx.activity.g0_2.D(R.string.program_pair_qr_scan, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Skipped runs emit nothing new and leave the icon cache untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
