/*
 * Click listener that passes one fixed OsirisMember to the detail view's recipient-click callback,
 * whatever view was clicked.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserDetailView;
import kotlin.jvm.internal.Intrinsics;

public final class MemberClickListener implements View.OnClickListener {
    public final OsirisRecognitionUserDetailView view;
    public final OsirisMember $member;

    public MemberClickListener(OsirisRecognitionUserDetailView osirisRecognitionUserDetailView, OsirisMember osirisMember) {
        this.view = osirisRecognitionUserDetailView;
        this.$member = osirisMember;
    }

    @Override
    public final void onClick(View view) {
        OsirisRecognitionUserDetailView osirisRecognitionUserDetailView = this.view;
        // The clicked view argument is ignored; only the view and member captured at construction
        // are used.
        Intrinsics.checkNotNullParameter(osirisRecognitionUserDetailView, "this$0");
        OsirisMember osirisMember = this.$member;
        Intrinsics.checkNotNullParameter(osirisMember, "$member");
        // The callback is invoked directly, without a null check, so the detail view must have it
        // set before a click arrives.
        osirisRecognitionUserDetailView.getOnRecipientClick().invoke(osirisMember);
    }
}
