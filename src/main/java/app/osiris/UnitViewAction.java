package app.osiris;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A shared one-argument function that requires a non-null View and otherwise does nothing,
 * returning Unit. A null argument throws, and a non-View throws ClassCastException.
 */
public final class UnitViewAction extends Lambda implements Function1 {
    public static final UnitViewAction INSTANCE = new UnitViewAction();

    public UnitViewAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
