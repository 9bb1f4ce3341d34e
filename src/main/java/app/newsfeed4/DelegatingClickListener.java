/*
 * One click listener class that serves three targets, chosen by kind: a member list cell, a points
 * selection cell, or a Snackbar. For the two cells it forwards the clicked view and a payload to
 * the cell's optional click callback, and does nothing when no callback is set. For the Snackbar
 * it runs the wrapped listener and then dismisses the bar. target and payload are untyped, so the
 * kind given to the constructor must match their real types, or the casts in onClick throw
 * ClassCastException.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.MemberListItemCell;
import com.valbemex.client.osiris.uicomponents.RecognitionPointsSelectionItemCell;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.newsfeed.recognition.RecognitionAddPointsInfo;

import app.selection.SelectedMember;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * 0 selects the member cell and 1 the points cell. Every other value takes the Snackbar
     * branch, which treats target as a Snackbar and payload as a View.OnClickListener.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public void onClick(View currentView) {

        switch (this.kind) {
            case 0: {
                MemberListItemCell cell = (MemberListItemCell) this.target;
                OsirisMember member = (OsirisMember) this.payload;

                int index = MemberListItemCell.defaultIndex;

                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullParameter(member, "$member");

                // The callback is read on each click, so one set on the cell after this listener
                // was attached is still used.
                Function2 segue = cell.onItemClickListener;
                if (segue != null) {
                    // The member is not passed on as is. It is wrapped in a new SelectedMember
                    // with the flag true, so the callback receives that wrapper.
                    Intrinsics.checkNotNullExpressionValue(currentView, "it");

                    segue.invoke(
                            currentView,
                            new SelectedMember(member, true)
                    );
                }
                break;
            }
            case 1: {
                RecognitionPointsSelectionItemCell cell = (RecognitionPointsSelectionItemCell) this.target;
                RecognitionAddPointsInfo dataModel = (RecognitionAddPointsInfo) this.payload;

                int index = RecognitionPointsSelectionItemCell.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullParameter(dataModel, "$data");

                // The callback is read on each click. When no callback is set, the click is
                // ignored.
                Function2 segue = cell.itemClickListener;
                if (segue != null) {
                    Intrinsics.checkNotNullExpressionValue(currentView, "it");
                    // Unlike case 0, the payload goes to the callback unwrapped.
                    segue.invoke(currentView, dataModel);
                }
                break;
            }
            default: {
                BaseTransientBottomBar cell = (Snackbar) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;

                // Reading the Snackbar makes a null target throw before the wrapped listener runs.
                cell.getClass();
                // The wrapped listener runs before dismiss. If the listener throws, dismiss is not
                // reached and the bar stays shown.
                listener.onClick(currentView);
                cell.dismiss();
                break;
            }
        }
    }

    /**
     * Arguments come in the order target, kind, payload.
     */
    public DelegatingClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
