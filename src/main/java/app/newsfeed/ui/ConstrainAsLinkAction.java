package app.newsfeed.ui;

import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.Intrinsics;
import internal.Lambda;

/**
 * constrainAs block that links the constrained item to the one reference captured at construction.
 * Each instance serves a single target.
 */
public final class ConstrainAsLinkAction extends Lambda implements Function1 {
    public final ConstrainedLayoutReference reference;

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        constrainScope.linkTo(this.reference);
        return Unit.INSTANCE;
    }

    public ConstrainAsLinkAction(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.reference = constrainedLayoutReference;
    }
}
