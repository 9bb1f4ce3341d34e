/*
 * Shared Compose lambda that draws the ic_product_detail_decrement drawable with the
 * decrease-quantity description string; ComposeSingletons wraps it as decrementIcon.
 */
package app.gallery;

import androidx.activity.g0_2;

import com.valbemex.client.R;

import j0.q1_2;
import kotlin.jvm.internal.Lambda;

public final class DecrementIconContent extends Lambda implements xq.p_2 {
    public static final DecrementIconContent INSTANCE = new DecrementIconContent();

    public DecrementIconContent() {
        super(2);
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        q0.i_2 composer = (q0.i_2)p1;
        if((((Number)p2).intValue() & 0xB) == 2 && composer.u()) {
            composer.y();
        }
        else {
            // Both the painter and the string are looked up through the composer passed in, not
            // through a Context.
            q1_2.a(z1.d_2.a(R.drawable.ic_product_detail_decrement, composer), g0_2.D(R.string.decrease_qty_icon_content_descriptor, composer), null, 0L, composer, 8, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
