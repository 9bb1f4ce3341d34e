/*
 * Turns a click on a profile info cell into a follow toggle request, which it sends with the
 * clicked view to the cell's itemClickListener.
 */
package app.newsfeed4;

import android.view.View;

import app.member.requests.ToggleFollowStatus;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfoClickListener implements View.OnClickListener {

    public final OsirisProfileInfoCell cell;
    public final boolean follow;
    public final String name;

    public ProfileInfoClickListener(OsirisProfileInfoCell cell, String name, boolean follow) {
        this.cell = cell;
        this.name = name;
        this.follow = follow;
    }

    @Override
    public final void onClick(View it) {
        OsirisProfileInfoCell this_ = this.cell;
        int key = OsirisProfileInfoCell.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        String name = this.name;
        Intrinsics.checkNotNullParameter(name, "$name");
        Function2 cl = this_.itemClickListener;
        if (cl != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The request asks for the opposite of the captured state: follow=true yields
            // ToggleFollowStatus(name, false), and false yields true. That state is fixed when the
            // listener is built, so a listener kept past a state change sends the old direction.
            cl.invoke(it, (new ToggleFollowStatus(name, !follow)));
        }
    }
}
