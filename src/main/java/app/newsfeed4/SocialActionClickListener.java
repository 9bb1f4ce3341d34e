/*
 * Runs the stored one-argument listener on click, passing the SocialActionLayout given at
 * construction rather than the clicked view.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SocialActionClickListener implements View.OnClickListener {

    public final Function1 listener;
    public final SocialActionLayout cell;

    public SocialActionClickListener(Function1 listener, SocialActionLayout cell) {
        this.listener = listener;
        this.cell = cell;
    }

    @Override
    public final void onClick(View it) {
        int unset = SocialActionLayout.UNSET;
        Function1 lis = listener;
        Intrinsics.checkNotNullParameter(lis, "$listener");
        SocialActionLayout layout = cell;
        Intrinsics.checkNotNullParameter(layout, "this$0");

        // Both captured values are checked first, so a null listener or layout fails on click
        // instead of being skipped.
        lis.invoke(layout);
    }
}
