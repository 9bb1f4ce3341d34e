/*
 * Info page that offers passcode quick login, filling the shared page with passcode text and
 * hiding the third line. Choosing "not now" opens `QuickLoginLaterFragment`, and choosing "use"
 * opens `PasscodeFragment` in mode 1; each new fragment receives this page's listener.
 */
package com.valbemex.client.activity.login;

import android.view.View;

import androidx.compose.ui.platform.r2_2;

import com.valbemex.client.R;

public class PasscodeInfoFragment extends QuickLoginBaseFragment implements QuickLoginBaseFragment.ActionCallback {

    public static final int pageIndex;

    static {
        pageIndex = 0;
    }


	@Override
	public final void setupViews() {
		super.setupViews();
		actionCallback = this;
		iconView.setImageResource(2131231283);
		titleView.setText(R.string.passcode_info_page_title);
		secondTextView.setText(R.string.passcode_info_page_second_line_info);
		thirdTextView.setVisibility(View.GONE);
		deferButton.setText(R.string.not_now);
		executeButton.setText(R.string.passcode_use);
	}

	@Override
	public final void onDeferClicked() {
        QuickLoginBaseFragment laterFragment = new QuickLoginLaterFragment();
        laterFragment.listener = listener;
        r2_2.f(getFragmentManager(), laterFragment, QuickLoginLaterFragment.class.getName(), true);
	}

	@Override
	public final void onExecuteClicked() {
		PasscodeFragment passcodeFragment = new PasscodeFragment();
		// register mode
		passcodeFragment.mode = 1;
		passcodeFragment.quickLoginCallback = listener;
		// Four animation resources, the last two zero, are passed along with the new fragment.
		int[] animations = new int[]{R.animator.slide_in_up, R.animator.fade_out, 0, 0};
		r2_2.h(getFragmentManager(), passcodeFragment,
				PasscodeFragment.class.getName(), true, animations);
	}
}
