/*
 * Turns left and right swipes on approval rows into actions on the list fragment it holds, moving
 * only the row's foreground view while a separate background view shows underneath. f makes the
 * background visible. c shifts the foreground by half the swipe distance and raises its elevation
 * once per drag, saving the old value in a view tag. a hides the background, restores that saved
 * elevation and clears the tag and translation so the next drag starts fresh. g opens an action
 * fragment or an approval dialog, depending on the direction and the fragment's search query.
 */
package app.recycler;

import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.platform.r2_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;

import app.analytics.DialogFactory;
import app.approval.points.ApprovalListAdapter;
import app.dialog.DialogButtons;
import approvals.ApprovalRequest;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

import r3.w0_2;

public final class ApprovalSwipeCallback extends u_2.g_2 {

    /**
     * Must be an ApprovalItemListFragment, because g casts it to that type for both swipe
     * directions.
     */
    public final ApprovalSwipeListener fragment;

    public interface ApprovalSwipeListener {
    }

    public ApprovalSwipeCallback(ApprovalSwipeListener fragment) {
        // 12 is 4 | 8, the two direction values that g checks for.
        super(0, 12); // swipe left (4) or right (8)
        this.fragment = fragment;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void a(RecyclerView.ViewHolder viewHolder) {
        final ApprovalListAdapter.ApprovalViewHolder vh =
                (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
        final View view = vh.foregroundView;

        vh.backgroundView.setVisibility(View.GONE);

        // Only a Float tag is restored; when c never stored one, the elevation is left as it is.
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            w0_2.d_2.s(view, (Float) tag);
        }

        // Clearing the tag matters because c records and raises the elevation only while this tag
        // is null, so without it the next drag would skip the raise.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public final void c(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        ApprovalListAdapter.ApprovalViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
        final View foregroundView = vh.foregroundView;
        // The foreground moves half as far as the finger: a dX of 400 becomes a translation of
        // 200.
        dX = dX / 2;

        if (isCurrentlyActive) {
            Object originalElevation = foregroundView.getTag(R.id.item_touch_helper_previous_elevation);
            // The null check makes the raise happen once per drag, so later calls keep the first
            // saved elevation instead of saving the already raised one.
            if (originalElevation == null) {
                originalElevation = w0_2.d_2.i(foregroundView);
                // One above the highest other child, so the dragged row draws over its neighbours;
                // with neighbours at 2 and 4 this gives 5.
                float newElevation = 1f + findMaxElevation(recyclerView, foregroundView);
                w0_2.d_2.s(foregroundView, newElevation);
                foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        foregroundView.setTranslationX(dX);
        foregroundView.setTranslationY(dY);
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Null is skipped, so only a real row gets its background shown; a hides it again.
        if (viewHolder != null) {
            ApprovalListAdapter.ApprovalViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
            // show backgroundViews here
            vh.backgroundView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void d(RecyclerView.ViewHolder viewHolder) {
        ApprovalListAdapter.ApprovalViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
        final View foregroundView = vh.foregroundView;
    }

    /**
     * Handle item swipe action.
     */
    @Override
    public final void g(final RecyclerView.ViewHolder viewHolder, int direction) {
        // Any direction other than 4 or 8 does nothing.
        if (direction == 4) {
            // swiped left
            ApprovalListAdapter.ApprovalViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
            ApprovalItemListFragment listFragment = (ApprovalItemListFragment) this.fragment;

            ApprovalRequest approvalData = vh.approval;
            // Both directions record the swiped approval in requestFilter before opening anything.
            listFragment.requestFilter = approvalData;
            ApprovalItemActionFragment actionFragment = new ApprovalItemActionFragment();
            // Mode 1 marks the left-swipe action; right swipes in the AWARD search use mode 2
            // instead.
            actionFragment.actionMode = 1;
            actionFragment.approvalData = approvalData;
            actionFragment.lastLevel = listFragment.configId;
            r2_2.v(listFragment.getFragmentManager(),
                    actionFragment,
                    ApprovalItemActionFragment.TAG,
                    true,
                    null);
        } else if (direction == 8) {
            // swiped right
            ApprovalListAdapter.ApprovalViewHolder vh = (ApprovalListAdapter.ApprovalViewHolder) viewHolder;
            ApprovalItemListFragment listFragment = (ApprovalItemListFragment) this.fragment;

            ApprovalRequest approvalData = vh.approval;
            listFragment.requestFilter = approvalData;

            // searchQuery must be non-null here because equals is called on it; only the exact
            // string AWARD opens the action fragment, and any other query shows the confirm
            // dialog.
            if (listFragment.searchQuery.equals("AWARD")) {
                ApprovalItemActionFragment actionFragment = new ApprovalItemActionFragment();
                actionFragment.actionMode = 2;
                actionFragment.approvalData = approvalData;
                actionFragment.lastLevel = listFragment.configId;
                r2_2.v(listFragment.getFragmentManager(),
                        actionFragment,
                        ApprovalItemActionFragment.TAG,
                        true,
                        null);
            } else {
                // The dialog message includes the requester's full name, and the chosen button is
                // reported to the list fragment's observer.
                DialogFactory.createAlertDialog(listFragment.getContext(),
                        listFragment.getString(R.string.approval_approve_dialog_header),
                        listFragment.getString(R.string.approval_approve_dialog_message, approvalData.getRequester().getFullName()),
                        new DialogButtons(listFragment.getString(R.string.approval_action_approval),
                                listFragment.getString(R.string.approval_cancel)),
                        false,
                        listFragment.observer);
            }
        }
    }

    /**
     * Returns the highest elevation among the other children of the list.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        // Starts at 0, so with no other children, or only ones at or below 0, the result is 0 and
        // the dragged row gets elevation 1.
        float elevation = 0;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // The dragged row itself is skipped so its own raised value cannot feed into the next
            // raise.
            if (child != itemView) {
                final float otherElevation = w0_2.d_2.i(child);
                if (otherElevation > elevation) {
                    elevation = otherElevation;
                }
            }
        }
        return elevation;
    }
}
