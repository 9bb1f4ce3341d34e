/*
 * Semantics block that sets the receiver's content description to the string given at
 * construction. CartIconKt remembers one per badge description, so the count text's accessibility
 * label follows badgeContentDescription.
 */
package app.shop2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyReceiver;

public final class BadgeSemanticsLambda extends Lambda implements Function1 {
    public final String contentDescription;

    @Override
    public final Object invoke(Object p1) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, contentDescription);
        return Unit.INSTANCE;
    }

    public BadgeSemanticsLambda(String contentDescription) {
        super(1);
        this.contentDescription = contentDescription;
    }
}
