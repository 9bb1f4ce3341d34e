package app.newsfeed.ui;

import h1.b1_2;
import androidx.compose.material3.w5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every use. Ties all four edges of the item to its
 * scope's parent: top and bottom through b1_2.h, start and end through w5_2.y.
 */
public final class ConstrainAsAlignmentAction extends Lambda implements Function1 {
    public static final ConstrainAsAlignmentAction INSTANCE = new ConstrainAsAlignmentAction();

    @Override
    public final Object invoke(Object obj) {
        s2.d_2 constrainScope = (s2.d_2) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        s2.e_2 constrainedLayoutReference = constrainScope.c;
        s2.g_2.a_2 topAnchor = constrainedLayoutReference.d;
        b1_2.h(constrainScope.f, topAnchor);
        w5_2.y(constrainScope.d, constrainedLayoutReference.b);
        w5_2.y(constrainScope.g, constrainedLayoutReference.e);
        b1_2.h(constrainScope.i, constrainedLayoutReference.g);
        return Unit.INSTANCE;
    }

    public ConstrainAsAlignmentAction() {
        super(1);
    }
}
