/*
 * A shared do-nothing callback for a private recognition view. It is the default
 * onItemClickListener of PrivateRecognitionViewHolder, so an unassigned listener is never null.
 */
package app.recognition.ui;

import com.valbemex.client.osiris.uicomponents.OsirisPrivateRecognitionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivateRecognitionNoOpClick extends Lambda implements Function1 {
    public static final PrivateRecognitionNoOpClick INSTANCE = new PrivateRecognitionNoOpClick();
    public PrivateRecognitionNoOpClick() {
        // Arity 1 marks this Kotlin Lambda as taking one argument.
        super(1);
    }

    /**
     * The untyped entry point casts the argument to the private recognition view, then returns
     * Unit as Kotlin function types require.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((OsirisPrivateRecognitionView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OsirisPrivateRecognitionView osirisPrivateRecognitionView) {
        // The only work is rejecting a null view.
        Intrinsics.checkNotNullParameter(osirisPrivateRecognitionView, "it");
    }
}
