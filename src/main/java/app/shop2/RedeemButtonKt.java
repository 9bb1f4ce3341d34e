package app.shop2;

import kotlin.jvm.functions.Function0;

import runtime.Composer;
import runtime.RecomposeScopeImpl;

import ui.Modifier;

/**
 * The redeem button that ToolbarContentLambda restarts: an ElevatedButton showing
 * ButtonContents.elevatedButtonContent (the animated redeem text). Shape, colours, elevation and
 * padding are the library's defaults, as nothing beside it gives others.
 */
public final class RedeemButtonKt {
    public static final void RedeemButton(int changed, Composer composer, Modifier modifier, Function0 onClick) {
        Composer current = composer.startRestartGroup(-1415204733);
        androidx.compose.material3.w_2.b(onClick, modifier, false, null, null, null, null, null, null,
                ButtonContents.elevatedButtonContent, current, 0, 0x1fc);
        RecomposeScopeImpl scope = current.endRestartGroup();
        if (scope != null) {
            scope.d = new ToolbarContentLambda(changed, modifier, onClick);
        }
    }
}
