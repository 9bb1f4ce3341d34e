package com.valbemex.client.activity.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.view.ActionStateButton;

/**
 * Base screen of the quick login flow, with an icon, three texts and the defer/execute buttons.
 *
 * Refer {@link PersistentLoginFragment}, {@link FingerprintFragment} & {@link PasscodeInfoFragment} respectively,
 * for more details.
 *
 * @see QuickLoginActivity
 */

public class QuickLoginBaseFragment extends BaseFragment implements View.OnClickListener {

    /** Host activity of the quick login fragments. */
    public interface Listener {
    }

    /** Interface for callback click actions of the action buttons in user implementation of fragment */
    public interface ActionCallback {
        /** The action to execute for the execute/accept button */
        void onExecuteClicked();
        /** The action to execute for the defer/skip button */
        void onDeferClicked();
    }

    public ActionStateButton executeButton;
    public Listener listener;
    public Button deferButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView secondTextView;
    public TextView thirdTextView;
    public QuickLoginManager quickLoginService;
    public ActionCallback actionCallback;

    /**
     * Overrides must call super so both buttons get click handling and execute starts enabled. It
     * runs after every view is looked up in onCreateView.
     */
    public void setupViews() {
        deferButton.setOnClickListener(this);
        executeButton.setOnClickListener(this);
        executeButton.setState(ActionStateButton.ButtonState.enabled);
    }

    /**
     * Completes the quick login setup, removes all quick login fragments
     * and closes the host {@link QuickLoginActivity}.
     */
    public final void exitQuickLogin() {
        // Enrollment starts before the quick login fragments are removed.
        quickLoginService.startPersistenceEnrollment();
        FragmentManager fragmentManager = getFragmentManager();
        String[] list = new String[] {"com.valbemex.client.activity.login.PersistentLoginFragment",
                "com.valbemex.client.activity.login.FingerprintFragment",
                "com.valbemex.client.activity.login.PasscodeInfoFragment",
                "com.valbemex.client.activity.login.QuickLoginLaterFragment"};
        // The tags cover every screen of the flow, this one included.
        for (String fragmentTag : list) {
            r2_2.j(fragmentManager, fragmentTag, false);
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // The host activity is finished directly, as a restored fragment may have no listener.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Forwards the button clicks to the {@link ActionCallback}, if set.
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // Clicks do nothing until a subclass sets actionCallback, normally in setupViews.
        switch (view.getId()) {
            case R.id.pf_button_to_execute_action:
                if (actionCallback != null) {
                    actionCallback.onExecuteClicked();
                }
                break;
            case R.id.pf_button_to_defer_action:
                if (actionCallback != null) {
                    actionCallback.onDeferClicked();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched before setupViews so overrides can use quickLoginService.
        quickLoginService = ServiceLocator.get(QuickLoginManager.class);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quick_login, container, false);
        iconView = view.findViewById(R.id.pf_icon_image);
        titleView = view.findViewById(R.id.pf_title);
        secondTextView = view.findViewById(R.id.pf_second_text);
        thirdTextView = view.findViewById(R.id.pf_third_text);
        deferButton = view.findViewById(R.id.pf_button_to_defer_action);
        executeButton = view.findViewById(R.id.pf_button_to_execute_action);
        setupViews();
        return view;
    }
}
