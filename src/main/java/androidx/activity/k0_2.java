/*
 * A singleton that reads the view's tag stored under the back-dispatcher-owner id. It returns the
 * tag as an f0_2 when it is one, and null otherwise.
 */
package androidx.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class k0_2 extends Lambda implements Function1 {
    public static final k0_2 z = new k0_2();

    public k0_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        Intrinsics.checkNotNullParameter(it, "it");
        Object tag = it.getTag(com.valbemex.client.R.id.view_tree_on_back_pressed_dispatcher_owner);
        if (tag instanceof f0_2) {
            return (f0_2) tag;
        }
        return null;
    }
}
