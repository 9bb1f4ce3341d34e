package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.j1_2;

import app.config.ConfigKeyValue;
import app.config.ConfigResult;
import app.config.ConfigResults;
import app.config.ResultCallback;
import app.newsfeed2.ReactionType2;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.OrderStatusWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;

import io.sentry.d3;
import io.sentry.q0_2;
import io.sentry.q1_2;
import io.sentry.r0_2;
import io.sentry.r1_2;

import yq.j_2;

/**
 * One target serves five interfaces. Each method casts target to its own type, so only the method
 * that matches the constructed target may be called.
 */
public final class ActionDelegate implements BaseFragmentDialog.ButtonClickListener, j1_2.b_2, ResultCallback, q0_2.b_2, r1_2 {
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
    public final void b(q1_2 holder) {
        d3 owner = (d3) target;
        owner.getClass();
        // The owner comparison and a() run under holder.n, so both see the same holder.b.
        synchronized (holder.n) {
            if (holder.b == owner) {
                holder.a();
            }
        }
    }

    @Override
    public final ConfigResult then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        ConfigKeyValue configKeyValue = (ConfigKeyValue) obj;
        int[] ints = com.google.firebase.remoteconfig.internal.a_2.j;
        // configKeyValue is ignored; the result comes only from the captured response.
        return ConfigResults.forResult(response);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SocialActionLayout socialActionLayout = (SocialActionLayout) target;
        int i = SocialActionLayout.UNSET;
        j_2.f(socialActionLayout, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.agree_reaction) {
            // reactionType is set before reactionListener receives the same value.
            socialActionLayout.reactionType = ReactionType2.AGREED;
            socialActionLayout.reactionListener.O(ReactionType2.AGREED);
        } else if (itemId == R.id.celebrate_reaction) {
            socialActionLayout.reactionType = ReactionType2.CELEBRATED;
            socialActionLayout.reactionListener.O(ReactionType2.CELEBRATED);
        } else if (itemId == R.id.like_reaction) {
            socialActionLayout.reactionType = ReactionType2.LIKED;
            socialActionLayout.reactionListener.O(ReactionType2.LIKED);
        }
        // Unknown item ids change nothing but still return true, which consumes the click.
        return true;
    }

    public ActionDelegate(Object t) {
        target = t;
    }

    @Override
    public final Object c() {
        return Boolean.valueOf(((r0_2) target).nextBoolean());
    }
}
