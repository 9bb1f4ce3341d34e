/*
 * A shared do-nothing callback for a description view. It is the default onItemClickListener of
 * RecognitionDescriptionViewHolder, so clicks before a listener is assigned simply do nothing.
 */
package app.recognition.ui;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionDescriptionNoOpClick extends Lambda implements Function1 {
    public static final RecognitionDescriptionNoOpClick INSTANCE = new RecognitionDescriptionNoOpClick();
    public RecognitionDescriptionNoOpClick() {
        super(1);
    }

    /**
     * The untyped entry point casts its argument to the description view, so any other type fails
     * with ClassCastException. It then returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((OsirisRecognitionDescriptionView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OsirisRecognitionDescriptionView osirisRecognitionDescriptionView) {
        // The only work is rejecting a null view.
        Intrinsics.checkNotNullParameter(osirisRecognitionDescriptionView, "it");
    }
}
