package com.valbemex.client.activity.login;

import android.view.View;

import com.valbemex.client.R;

/**
 * Final screen of the quick login flow; its action button closes the flow.
 *
 * @see QuickLoginActivity
 */

public class QuickLoginLaterFragment extends QuickLoginBaseFragment implements QuickLoginBaseFragment.ActionCallback {

    @Override
    public final void setupViews() {
        super.setupViews();
        // Set after super.setupViews(), so onClick forwards both buttons to this screen.
        actionCallback = this;
        iconView.setImageResource(R.drawable.pin_done);
        titleView.setText(R.string.quick_login_final_screen_title);
        secondTextView.setText(R.string.quick_login_final_screen_second_info);
        thirdTextView.setVisibility(View.GONE);
        // Only the execute button stays visible; it ends the flow through exitQuickLogin.
        deferButton.setVisibility(View.GONE);
        executeButton.setText(R.string.quick_login_final_screen_ok_button);
    }

    @Override
    public final void onExecuteClicked() {
        exitQuickLogin();
    }

    @Override
    public final void onDeferClicked() {
        // The defer button is hidden on this screen
    }
}
