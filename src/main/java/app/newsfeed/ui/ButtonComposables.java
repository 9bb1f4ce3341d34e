/*
 * Holds one shared three-argument lambda, wrapped by x0.b_2.c under a fixed key into buttonLambda.
 * The lambda shows the sign_card string with padding built from 4, in AppTypography.bodySmall.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;

import com.valbemex.client.R;

import app.ui.theme.AppTypography;

import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonComposables {
    public static final x0.a_2 buttonLambda = x0.b_2.c(882454870, SignCardButtonContent.shared, false);

    public static final class SignCardButtonContent extends Lambda implements xq.q {
        public static final SignCardButtonContent shared = new SignCardButtonContent();

        @Override
        public final Object N(Object scopeObj, Object composerObj, Object changedObj) {
            w1_2 rowScope = (w1_2) scopeObj;
            q0.i_2 composer = (q0.i_2) composerObj;
            int intValue = ((Number) changedObj).intValue();
            // rowScope must be non-null, or the check throws naming the parameter $this$Button.
            // The scope is not used beyond this check.
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            // 0x51 covers bits 0x40, 0x10 and 0x1. The skip needs 0x10 to be the only one of them
            // set, and u() to be true.
            if ((intValue & 0x51) == 16 && composer.u()) {
                composer.y();
            } else {
                c1.f_2 padding = w5_2.D(c1.f_2.a_2.y, 4, 0.0F, 2);
                y6_2.b(androidx.activity.g0_2.D(R.string.sign_card, composer), padding, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodySmall, composer, 48, 1572864, 65532);
            }
            return kotlin.Unit.INSTANCE;
        }

        public SignCardButtonContent() {
            super(3);
        }
    }
}
