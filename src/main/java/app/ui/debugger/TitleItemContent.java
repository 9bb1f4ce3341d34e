/*
 * Three-argument content block that looks up the debugger event details title string and passes it
 * to r6_2.e. It also passes a modifier from w5_2.F, a size from j1_2.w(14), z_2.N and the color
 * vh.a_2.b. When the flags are 16 and composer.u() is true, it calls composer.y() instead.
 */
package app.ui.debugger;

import a0.h_2;

import android.content.Context;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.z0_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import h2.z_2;

import j0.r6_2;

import kotlin.Unit;

import q0.i_2;

import xq.q;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemContent extends Lambda implements q {
    public static final TitleItemContent INSTANCE = new TitleItemContent();

    public TitleItemContent() {
        super(3);
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        h_2 item = (h_2) o;
        i_2 composer = (i_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 81) == 16 && composer.u()) {
            composer.y();
        } else {
            // The Context comes from composer.v(z0_2.b_4). The cast throws if that value is not a
            // Context.
            String str = ((Context) composer.v(z0_2.b_4))
                    .getString(com.valbemex.client.R.string.seldevel_debugger_event_details_title);
            c1.f_2 modifier = w5_2.F(c1.f_2.a_2.y, 40, 20, 0.0f, 16, 4);
            long w = j1_2.w(14);
            z_2 fontWeight = z_2.N;
            long color = vh.a_2.b;
            // Throws if the string is null, before anything is passed to r6_2.e.
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.appcu\u2026gger_event_details_title)");
            r6_2.e(str, modifier, color, w, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 200112, 0, 65488);
        }
        return Unit.INSTANCE;
    }
}
