/*
 * A constrainAs block that ties the scope's item to one stored layout reference. It calls s2.d_2.a
 * and then s2.d_2.c, each with that reference cast to s2.e_2.
 */
package app.newsfeed.ui;

import constraint.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainAsLinkAction extends Lambda implements Function1 {
    /**
     * Must be an s2.e_2 at run time, because invoke casts it; any other ConstrainedLayoutReference
     * fails with ClassCastException.
     */
    public final ConstrainedLayoutReference reference;

    @Override
    public final Object invoke(Object obj) {
        s2.d_2 constrainScope = (s2.d_2) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Centred on the reference (the scopes make s2.e_2): its start and end, then its top and bottom.
        s2.d_2.a(constrainScope, (s2.e_2) this.reference);
        s2.d_2.c(constrainScope, (s2.e_2) this.reference);
        return Unit.INSTANCE;
    }

    public ConstrainAsLinkAction(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.reference = constrainedLayoutReference;
    }
}
