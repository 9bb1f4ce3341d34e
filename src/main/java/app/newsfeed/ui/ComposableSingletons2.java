/*
 * Defines three shared lambdas, each wrapped by x0.b_2.c under its own fixed key into a static
 * field. The first is a sign-card button body with an optional label and a pen icon; the other two
 * are plain text labels for the flag and edit strings. The two text-only lambdas skip when bits
 * 0xb of their second argument read 2 and u() is true, while the button body uses mask 0x51 with
 * value 16. None holds state beyond its singleton instance, so the same object serves every
 * caller.
 */
package app.newsfeed.ui;

import com.valbemex.client.R;

import j0.r6_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import app.osiris.OsirisUiUtils;

import z.b2_2;
import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons2 {
    /**
     * Each static field is built once, at class initialisation, from the shared instance of its
     * lambda.
     */
    public static final x0.a_2 signCardTextButtonLambda = x0.b_2.c(-1632608205, SignCardTextButtonContent.shared, false);
    public static final x0.a_2 flagNewsfeedLambda = x0.b_2.c(-11023645, FlagNewsfeedText.shared, false);
    public static final x0.a_2 editNewsfeedLambda = x0.b_2.c(923945818, EditNewsfeedText.shared, false);

    public static final class SignCardTextButtonContent extends Lambda implements xq.q {
        public static final SignCardTextButtonContent shared = new SignCardTextButtonContent();

        @Override
        public final Object N(Object scopeObj, Object composerObj, Object changedObj) {
            w1_2 rowScope = (w1_2) scopeObj;
            q0.i_2 composer = (q0.i_2) composerObj;
            int intValue = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
            if ((intValue & 0x51) == 16 && composer.u()) {
                composer.y();
            } else {
                // e(629239853) is called before the if and G() after it, so both run on every
                // composing pass whatever isReactionsEnabled() returns.
                composer.e(629239853);
                // The text label is only shown outside the compact layout (with reactions on, the
                // row's buttons show their icons only)
                if (!OsirisUiUtils.isReactionsEnabled()) {
                    String text = androidx.activity.g0_2.D(R.string.sign_card, composer);
                    // A copy of the caption style (code) with one value built from 12; every other argument
                    // stays at its default.
                    c2.z_2 style = c2.z_2.a(AppTypography.code, 0L, com.google.crypto.tink.shaded.protobuf.j1_2.w(12), null, null, 0L,
                            null, 0L, null, 4194301);
                    // The label uses ColorPalette.colorAccent, the same tint given to the icon
                    // below.
                    r6_2.c(text, null, ColorPalette.colorAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384,
                            0, 65530);
                    // The spacer sits inside the branch, so when reactions are enabled the icon
                    // stands alone with no gap before it.
                    z.j_2.a(b2_2.m(c1.f_2.a_2.y, androidx.compose.material3.r_2.e), composer, 0);
                }
                composer.G();
                // The icon is composed on every pass. Its content description comes from a string
                // resource separate from the label's.
                androidx.compose.material3.n1_2.a(z1.d_2.a(R.drawable.pen_icon, composer),
                        androidx.activity.g0_2.D(R.string.sign_card_icon_content_descriptor, composer), null,
                        ColorPalette.colorAccent, composer, 3080, 4);
            }
            return kotlin.Unit.INSTANCE;
        }

        public SignCardTextButtonContent() {
            super(3);
        }
    }

    public static final class FlagNewsfeedText extends Lambda implements xq.p_2 {
        public static final FlagNewsfeedText shared = new FlagNewsfeedText();

        @Override
        public final Object r0(Object composerObj, Object changedObj) {
            q0.i_2 composer = (q0.i_2) composerObj;
            if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.u()) {
                composer.y();
            } else {
                // Every styling argument stays at its default; only the flag_newsfeed string and
                // the composer are supplied.
                r6_2.c(androidx.activity.g0_2.D(R.string.flag_newsfeed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }

        public FlagNewsfeedText() {
            super(2);
        }
    }

    public static final class EditNewsfeedText extends Lambda implements xq.p_2 {
        public static final EditNewsfeedText shared = new EditNewsfeedText();

        @Override
        public final Object r0(Object composerObj, Object changedObj) {
            q0.i_2 composer = (q0.i_2) composerObj;
            if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.u()) {
                composer.y();
            } else {
                // Same shape as FlagNewsfeedText, but with the edit_newsfeed string.
                r6_2.c(androidx.activity.g0_2.D(R.string.edit_newsfeed, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }

        public EditNewsfeedText() {
            super(2);
        }
    }
}
