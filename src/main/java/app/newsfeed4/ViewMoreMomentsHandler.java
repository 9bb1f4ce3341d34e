/*
 * Kotlin Function1 that, given a SocialCount, passes it together with the cell's view-more button
 * to the cell's itemClickListener, then always returns Unit.
 */
package app.newsfeed4;

import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import com.google.android.material.button.MaterialButton;

import app.newsfeed.recognition.SocialCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewMoreMomentsHandler extends Lambda implements Function1 {
    public final ProfileRecognitionMomentsCell cell;

    public ViewMoreMomentsHandler(ProfileRecognitionMomentsCell profileRecognitionMomentsCell) {
        super(1);
        this.cell = profileRecognitionMomentsCell;
    }

    @Override
    public final Object invoke(Object o) {
        SocialCount it = (SocialCount) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // itemClickListener is read on each invoke; when it is null, the SocialCount is still
        // null-checked but nothing is forwarded.
        Function2 function2 = this.cell.itemClickListener;
        if (function2 != null) {
            // The view-more button, not the caller's view, is passed as the source view.
            MaterialButton materialButton = this.cell.binding.recognitionViewMore;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.recognitionViewMore");
            function2.invoke(materialButton, it);
        }
        return Unit.INSTANCE;
    }
}
