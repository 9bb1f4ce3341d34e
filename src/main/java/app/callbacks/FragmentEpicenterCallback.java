/*
 * Supplies the epicenter for the approval list's exit transition by returning the list adapter's
 * bounds, read each time the transition asks rather than when the callback is built.
 */
package app.callbacks;

import android.graphics.Rect;

import androidx.transition.Transition;

import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

public final class FragmentEpicenterCallback extends Transition.EpicenterCallback {
    public final ApprovalItemListFragment fragment;

    public FragmentEpicenterCallback(ApprovalItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return fragment.adapter.bounds;
    }
}
