/*
 * Two-argument lambda singleton that, unless its skip test passes, calls n1_2.a with a drawable
 * given by a raw numeric id, the delete_icon_content_descriptor string and
 * ColorPalette.colorPrimary; DeleteIconComposables wraps it.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.n1_2;

import com.valbemex.client.R;

import app.ui.theme.ColorPalette;
import kotlin.jvm.internal.Lambda;

public final class DeleteIconButton extends Lambda implements xq.p_2 {
    public static final DeleteIconButton INSTANCE = new DeleteIconButton();

    public DeleteIconButton() {
        super(2);
    }

    @Override
    public final Object r0(Object composer, Object changed) {
        q0.i_2 composer2 = (q0.i_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && composer2.u()) {
            composer2.y();
        } else {
            n1_2.a(z1.d_2.a(2131231056, composer2), g0_2.D(R.string.delete_icon_content_descriptor, composer2), null, ColorPalette.colorPrimary, composer2, 3080, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
