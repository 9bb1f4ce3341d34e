/*
 * Opens the points tray as a modal bottom sheet in the fragment's child fragment manager.
 * PointsTrayBinder is set as the sheet's binding inflater. A PointsTrayConfigurator is set as its
 * onViewCreatedAction; it is told whether the pending point balance is above zero. The sheet
 * cannot be cancelled, and an analytics event is tracked after it is shown.
 */
package app.newsfeed.actions;

import androidx.fragment.app.FragmentManager;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.BackToCartEvent;

import com.valbemex.client.R;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModalBottomSheetAction extends Lambda implements Function0 {
    public final NewsfeedBaseFragment fragment;

    public ModalBottomSheetAction(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(0);
        this.fragment = newsfeedBaseFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int defaultCode = NewsfeedBaseFragment.DEFAULT_CODE;
        // 9 & 1 is 1, so i is always R.style.ModalBottomSheetDialogTheme.
        int i = (9 & 1) != 0 ? R.style.ModalBottomSheetDialogTheme : 0;
        NewsfeedBaseFragment newsfeedBaseFragment = this.fragment;
        // A balance of 0 or below gives false to the configurator.
        boolean z = newsfeedBaseFragment.getNewsfeedViewModel().pendingPointBalance.getBalance() > 0;
        PointsTrayBinder pointsTrayBinder = PointsTrayBinder.INSTANCE;
        PointsTrayConfigurator pointsTrayConfigurator = new PointsTrayConfigurator(z, newsfeedBaseFragment);
        FragmentManager childFragmentManager = newsfeedBaseFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        ModalBottomSheetDialog modalBottomSheetDialog = new ModalBottomSheetDialog();
        modalBottomSheetDialog.bindingInflater = pointsTrayBinder;
        modalBottomSheetDialog.onViewCreatedAction = pointsTrayConfigurator;
        modalBottomSheetDialog.onDismissAction = null;
        // Close any sheet that is still showing before the new one replaces it
        BottomSheetDialogFragment bottomSheetDialogFragment = ModalBottomSheetDialog.instance;
        if (bottomSheetDialogFragment != null) {
            bottomSheetDialogFragment.dismiss();
        }
        // ModalBottomSheetDialog.instance is shared static state. Storing the new dialog there
        // means the next call starts by dismissing this one.
        ModalBottomSheetDialog.instance = modalBottomSheetDialog;
        modalBottomSheetDialog.setCancelable(false);
        modalBottomSheetDialog.themeResId = i;
        // The dialog is shown with an empty tag.
        modalBottomSheetDialog.show(childFragmentManager, "");
        Ampli ampli = Analytics.ampli;
        ampli.getClass();
        Ampli.track(ampli, new BackToCartEvent(0));
        return Unit.INSTANCE;
    }
}
