/*
 * Content for the elevated redeem button, kept as a singleton lambda that receives the button's
 * RowScope. It passes the localized redeem string, the tag "AnimTextButtonRedeem" and
 * ButtonContents.redeemTextContent to t.b_2.a.
 */
package app.shop2;

import foundation.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;

public final class ElevatedRedeemButtonLambda extends Lambda implements Function3 {
    public static final ElevatedRedeemButtonLambda INSTANCE = new ElevatedRedeemButtonLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope elevatedButton = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(elevatedButton, "$this$ElevatedButton");
        // Under mask 0x51 the value 16 means nothing changed, so drawing is skipped when the
        // composer allows.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            t.b_2.a(androidx.activity.g0_2.D(com.valbemex.client.R.string.redeem, composer),
                    null, null, null, "AnimTextButtonRedeem", ButtonContents.redeemTextContent, composer, 221184, 14);
        }
        return Unit.INSTANCE;
    }

    public ElevatedRedeemButtonLambda() {
        super(3);
    }
}
