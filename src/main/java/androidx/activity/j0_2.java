/*
 * A singleton step for walking up a view tree. Given a View, it returns the parent when that
 * parent is itself a View, or null when the parent is absent or another kind of ViewParent.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class j0_2 extends Lambda implements Function1 {
    public static final j0_2 z = new j0_2();

    public j0_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        Intrinsics.checkNotNullParameter(it, "it");
        ViewParent parent = it.getParent();
        if (parent instanceof View) {
            return (View) parent;
        }
        return null;
    }
}
