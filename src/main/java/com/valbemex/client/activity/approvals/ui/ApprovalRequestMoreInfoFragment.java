/*
 * Lets an approver type and send a request for more information about an approval. The send button
 * uses the primary colour and starts disabled; a text watcher on the detail field controls whether
 * it is enabled, and the send and cancel click handlers receive this fragment. The keyboard is
 * shown on resume and hidden on stop and in dismissKeyboard, which also posts a delayed action 300
 * ms later. The activity-scoped view model is fetched in onCreateView, and onActivityCreated
 * depends on it for the toolbar update.
 */
package com.valbemex.client.activity.approvals.ui;

import app.analytics.ColorUtils;
import app.analytics.ViewUtils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.google.android.material.button.MaterialButton;

import app.callbacks.ApprovalRequestMoreInfoObserver;
import app.callbacks.ButtonEnablingTextWatcher;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickListener;

import app.approvals.ApprovalsViewModel;
import approvals.ToggleOption;

import app.di2.MainApplication;
import app.tasks.DelayedAction;
import androidx.transition.Fade;

public class ApprovalRequestMoreInfoFragment extends BaseFragment {
    public static final String fragmentName = ApprovalRequestMoreInfoFragment.class.getCanonicalName();
    public String headerText;
    public TextView detailText;
    public ApprovalsViewModel viewModel;

    /**
     * The keyboard is hidden first, and the follow-up action, which receives this fragment, is
     * posted 300 ms later on the main looper.
     */
    public final void dismissKeyboard() {
        Activity parent = getActivity();
        ViewUtils.hideKeyboardForView(parent, getView());
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(3,this), 300L);

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ToggleOption toggle = new ToggleOption();
        toggle.text = getString(R.string.request_more_info_header);
        toggle.enabled = false;
        toggle.visible = false;
        // viewModel is assigned in onCreateView, which runs first, so it is set by the time this
        // posts the hidden, disabled toolbar toggle.
        this.viewModel.surveyState.postValue(toggle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The window resizes above the keyboard and asks for it to be shown whenever this
            // screen has focus; with no activity the mode is left as it was.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        View view = inflater.inflate(R.layout.fragment_request_more_info, container, false);
        this.viewModel = new ViewModelProvider(this.getActivity()).get(ApprovalsViewModel.class);

        MaterialButton positiveBtn = view.findViewById(R.id.approval_action_button);
        MaterialButton cancelBtn = view.findViewById(R.id.approval_deny_cancel_button);

        positiveBtn.setText(getString(R.string.send_request_more_info));

        int colour = theme.ColorUtils.getPrimaryColor(MainApplication.apiClient);


        detailText = view.findViewById(R.id.txtRequestMoreInfoDetail);

        // The primary colour is passed for both arguments, so the button keeps the same tint
        // whether or not it is enabled.
        ColorStateList color = ColorUtils.createTintStateList(colour, colour);
        positiveBtn.setBackgroundTintList(color);
        // The button starts disabled; ButtonEnablingTextWatcher, which is given the button,
        // changes that as the detail text changes.
        positiveBtn.setEnabled(false);

        detailText.addTextChangedListener(new ButtonEnablingTextWatcher(positiveBtn));

        cancelBtn.setOnClickListener(new ClickListener(1,this));
        positiveBtn.setOnClickListener(new ClickDispatcher(1, this));

        // The view lifecycle is the owner, so the observer is removed with this fragment's view.
        viewModel.checkInStates.observe(getViewLifecycleOwner(), new ApprovalRequestMoreInfoObserver(this));
        this.setEnterTransition(new Fade());
        return view;
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Focus is set before the keyboard is shown so the keyboard is attached to the detail
        // field.
        detailText.requestFocus();
        ViewUtils.showKeyboard(getActivity(), detailText);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Hides the keyboard when the screen stops, matching the show in onResume.
        ViewUtils.hideKeyboardForView(getActivity(), getView());
    }
}
