package app.newsfeed.ui;

import anchors.AnchorLinker;
import androidx.compose.material3.w5_2;
import constraints.Anchors;
import constraints.ConstrainScope;
import constraints.ConstrainedLayoutReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.Intrinsics;
import internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every use. Ties all four edges of the item to its own
 * scope reference: top and bottom through AnchorLinker.link, start and end through w5_2.y.
 */
public final class ConstrainAsAlignmentAction extends Lambda implements Function1 {
    public static final ConstrainAsAlignmentAction INSTANCE = new ConstrainAsAlignmentAction();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstrainedLayoutReference constrainedLayoutReference = constrainScope.reference;
        Anchors.Anchor topAnchor = constrainedLayoutReference.top;
        AnchorLinker.link(constrainScope.top, topAnchor);
        w5_2.y(constrainScope.start, constrainedLayoutReference.start);
        w5_2.y(constrainScope.end, constrainedLayoutReference.end);
        AnchorLinker.link(constrainScope.bottom, constrainedLayoutReference.bottom);
        return Unit.INSTANCE;
    }

    public ConstrainAsAlignmentAction() {
        super(1);
    }
}
