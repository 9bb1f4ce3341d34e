/*
 * Configures an inflated points tray sheet inside a modal bottom sheet dialog. It first makes the
 * dialog non-cancelable. Only when the sheet content is a PointsTrayBinding does it wire the rest.
 * The to-award summary gets a DismissSheetAction, and the balance summary gets a
 * PointsTrayClickAction with the stored redeem flag. The close icon gets a ViewClickRouter on the
 * dialog, and the redeem button is set from the stored points balance.
 */
package app.newsfeed.actions;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.osiris.OsirisUiUtils;
import app.ui.binding.PointsTrayBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.uicomponents.PointsSummarySubView;
import app.activity.callbacks.NavigationClickListener;
import app.activity.callbacks.ViewClickRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointsTrayConfigurator extends Lambda implements xq.q {
    /**
     * Passed to the balance summary as its second flag; the redeem button itself follows the
     * stored points balance, not this field.
     */
    public final boolean shouldShowRedeem;
    public final NewsfeedBaseFragment newsfeedFragment;

    public PointsTrayConfigurator(boolean shouldShowRedeem, NewsfeedBaseFragment newsfeedBaseFragment) {
        super(3);
        this.shouldShowRedeem = shouldShowRedeem;
        this.newsfeedFragment = newsfeedBaseFragment;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3) {
        PointsTrayBinding pointsTrayBinding;
        ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) obj;
        androidx.viewbinding.ViewBinding sheetContent = (androidx.viewbinding.ViewBinding) obj2;
        Fragment fragment = (Fragment) obj3;
        Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        // setCancelable(false) means back presses do not cancel the dialog.
        modalBottomSheetDialog.setCancelable(false);
        // instanceof is false for null, so null or other content skips all wiring instead of
        // throwing.
        if (sheetContent instanceof PointsTrayBinding) {
            pointsTrayBinding = (PointsTrayBinding) sheetContent;
        } else {
            pointsTrayBinding = null;
        }
        if (pointsTrayBinding != null) {
            PointsSummarySubView pointsSummarySubView = pointsTrayBinding.toAwardView;
            DismissSheetAction dismissSheetAction = new DismissSheetAction(modalBottomSheetDialog);
            pointsSummarySubView.updateSummary(false, false, dismissSheetAction);
            pointsTrayBinding.balanceView.updateSummary(true, this.shouldShowRedeem, new PointsTrayClickAction(this.newsfeedFragment));
            pointsTrayBinding.closeIcon.setOnClickListener(new ViewClickRouter(6, modalBottomSheetDialog));
            // The redeem button shows only when the points balance is more than zero; zero or less hides
            // it.
            int redeemEnabled = app.di2.MainApplication.settings.getPointsBalance() > 0 ? 1 : 0;
            View redeemButton = pointsTrayBinding.redeemButton;
            if (redeemEnabled != 0) {
                Intrinsics.checkNotNullExpressionValue(redeemButton, "redeemButton");
                // 0 is View.VISIBLE. The click listener is attached only on this branch, so a
                // hidden button gets no new listener.
                redeemButton.setVisibility(0);
                redeemButton.setOnClickListener(new NavigationClickListener(5, this.newsfeedFragment));
            } else {
                Intrinsics.checkNotNullExpressionValue(redeemButton, "redeemButton");
                OsirisUiUtils.hide(redeemButton);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
