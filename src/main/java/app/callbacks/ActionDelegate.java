package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.j1_2;

import app.newsfeed2.ReactionType2;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.OrderStatusWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;


import kotlin.jvm.internal.Intrinsics;

/**
 * One target serves two interfaces. Each method casts target to its own type, so only the method
 * that matches the constructed target may be called. The approval details hand it on only to
 * carry their fragment (target). R8 had merged library callbacks into it as well (Sentry's scope
 * and random-sampling callbacks, a remote-config fetch continuation); nothing in the app built it
 * for them, so they are not kept.
 */
public final class ActionDelegate implements BaseFragmentDialog.ButtonClickListener, j1_2.b_2 {
    public final Object target;

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int command, String str) {
        OrderStatusWebActivity orderStatusWebActivity = (OrderStatusWebActivity) target;
        int i = OrderStatusWebActivity.resultCanceled;
        orderStatusWebActivity.getClass();
        // The dialog is closed first. The logout option ends the session, and any other command
        // goes to onNavigationClick with a null view.
        dialog.dismiss();
        if (command == R.string.logout_confirmation_dialog_option_logout) {
            orderStatusWebActivity.endSession(true, true);
        } else {
            orderStatusWebActivity.onNavigationClick(null);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) target;
        int i = SocialActionLayout.UNSET;
        Intrinsics.checkNotNullParameter(socialActionLayout, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.reaction_agreed) {
            // reactionType is set before reactionListener receives the same value.
            socialActionLayout.reactionType = ReactionType2.AGREED;
            socialActionLayout.reactionListener.invoke(ReactionType2.AGREED);
        } else if (itemId == R.id.reaction_celebrated) {
            socialActionLayout.reactionType = ReactionType2.CELEBRATED;
            socialActionLayout.reactionListener.invoke(ReactionType2.CELEBRATED);
        } else if (itemId == R.id.reaction_liked) {
            socialActionLayout.reactionType = ReactionType2.LIKED;
            socialActionLayout.reactionListener.invoke(ReactionType2.LIKED);
        }
        // Unknown item ids change nothing but still return true, which consumes the click.
        return true;
    }

    public ActionDelegate(Object t) {
        target = t;
    }
}
