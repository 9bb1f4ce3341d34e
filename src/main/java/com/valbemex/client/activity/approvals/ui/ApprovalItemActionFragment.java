/*
 * Lets the user deny or approve one approval request, chosen by actionMode. onCreate restores the
 * request, mode and level after recreation, and onCreateView wires the views. It then configures
 * either deny mode, with two text watchers and a checkbox, or approve mode. In deny mode the
 * action button is enabled only while the deny reason has at least three characters, plus the
 * submitter note when the checkbox is checked. onActivityCreated fetches the activity-scoped view
 * model that onResume and onStop use. approvalData and actionMode must be set before the view is
 * created.
 */
package com.valbemex.client.activity.approvals.ui;

import app.analytics.ViewUtils;
import app.activity.callbacks.TransparentLoaderDialog;
import app.approvals.ApprovalsViewModel;
import app.callbacks.ApprovalUtils;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickListener;
import app.callbacks.DeferredAction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import approvals.ApprovalConfig;
import approvals.ApprovalEditDropDown;
import approvals.ApprovalRequest;
import approvals.ToggleOption;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import jsonmodel.JsonModel;

import app.ui.widgets.ScreenBoundsTransition;

import enums.EventTypes;

/**
 * ApprovalItemActionFragment lets the user approve or deny a specific approval item.
 */
public class ApprovalItemActionFragment extends BaseFragment implements TextWatcher, CompoundButton.OnCheckedChangeListener {

    public static final String approvalConfigClassName = ApprovalConfigFragment.class.getCanonicalName();
    /** The tag it is shown under, and found by on the back stack. */
    public static final String TAG = ApprovalItemActionFragment.class.getCanonicalName();
    public ApprovalsViewModel viewModel;
    public TextView actionLabel;
    public ApprovalRequest approvalData;
    public MaterialButton actionButton;
    public EditText denyReasonInput;
    /**
     * Selects the layout; onResume treats 1 as approve mode.
     */
    public int actionMode;
    public TextView subLabel;
    public TextView submitterNotifyLabel;
    public EditText submitterNotifyInput;
    public TransparentLoaderDialog progressDialog;
    public ScrollView actionScrollView;
    public CheckBox nominatorCheckBox;
    /**
     * Carried through saved instance state with the request and mode.
     */
    public int lastLevel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() != null) {
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        View root = inflater.inflate(R.layout.fragment_approval_action, container, false);

        // The loader exists only when a context is present, so onStop null-checks it.
        if (getContext() != null) {
            progressDialog = new TransparentLoaderDialog(getContext());
            progressDialog.setCancelable(false);
        }

        actionLabel = root.findViewById(R.id.txtApprovalActionLabel);
        subLabel = root.findViewById(R.id.txtApprovalActionSubLabel);
        actionButton = root.findViewById(R.id.approval_action_button);
        MaterialButton cancelButton = root.findViewById(R.id.approval_deny_cancel_button);
        denyReasonInput = root.findViewById(R.id.txtApprovalDenyReason);
        actionScrollView = root.findViewById(R.id.approval_action_scrollview);
        nominatorCheckBox = root.findViewById(R.id.chkApprovalNominator);
        submitterNotifyInput = root.findViewById(R.id.txtSubmitterNotifyContent);
        submitterNotifyLabel = root.findViewById(R.id.txtSubmitterNotifyLabel);
        // The submitter note stays hidden until the nominator checkbox is checked.
        submitterNotifyLabel.setVisibility(View.GONE);
        submitterNotifyInput.setVisibility(View.GONE);

        actionButton.setOnClickListener(new ClickListener(0, this));
        cancelButton.setOnClickListener(new ClickDispatcher(0, this));

        // A mode other than 0 or 1 leaves the button with its layout text and no watchers
        // attached.
        switch (EventTypes.ordinal(actionMode)) {
            case 0:
                // Set up this fragment for denying stuff
                submitterNotifyInput.addTextChangedListener(this);
                nominatorCheckBox.setOnCheckedChangeListener(this);
                denyReasonInput.addTextChangedListener(this);
                nominatorCheckBox.setText(getString(R.string.approval_submitter_check_label, approvalData.getRequester().getFullName()));
                actionLabel.setText(getString(R.string.approval_deny_label));
                subLabel.setText(getString(R.string.approval_deny_sub_label));
                submitterNotifyLabel.setText(getString(R.string.approval_deny_submitter_label));
                actionButton.setText(getString(R.string.approval_deny));

                // Deny starts disabled until the typed text passes the length rule in
                // afterTextChanged.
                setActionEnabled(false);
                break;
            case 1:

                // Layout params heights are in pixels; setting it before the first layout lets it
                // take effect without a further layout request.
                denyReasonInput.getLayoutParams().height = 500;
                subLabel.setVisibility(View.GONE);
                nominatorCheckBox.setVisibility(View.GONE);
                actionButton.setText(getString(R.string.approval_action_approval));
                // Determine label
                int lastLevelNumber = 0;
                // The last entry's approvalLevel is taken as the final level, or 0 if no levels
                // are listed; with levels 1, 2, 3, a currentLevel of 3 gets the final label and 2
                // the non-final one.
                List<ApprovalEditDropDown> approvalData2 = approvalData.getAJSONObject(ApprovalConfig.class, "approvalConfig").getAJSONObjectArray(ApprovalEditDropDown.class, "approvalLevels");
                if (!approvalData2.isEmpty()) {
                    lastLevelNumber = approvalData2.get(approvalData2.size() - 1).getInt("approvalLevel");
                }

                if (approvalData.getInt("currentLevel") == lastLevelNumber) {
                    actionLabel.setText(R.string.approval_action_approve_label);
                } else {
                    actionLabel.setText(R.string.approval_action_non_final_approve_label);
                }
                actionButton.setBackgroundColor(ContextCompat.getColor(actionButton.getContext(), R.color.approval_approve_color));

                // Make sure the submit button is enabled even if no text is changed
                setActionEnabled(true);
                break;
        }

        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new ScreenBoundsTransition());
        // The request, mode and level are plain fields, so they are kept across recreation here.
        if (savedInstanceState != null) {
            // Rebuilt from the parcelable JsonModel written in onSaveInstanceState under the same
            // keys.
            approvalData = new ApprovalRequest((JsonModel) savedInstanceState.getParcelable("approvalData"));
            actionMode = savedInstanceState.getInt("actionMode");
            lastLevel = savedInstanceState.getInt("lastLevel");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("approvalData", approvalData);
        outState.putInt("actionMode", actionMode);
        outState.putInt("lastLevel", lastLevel);
    }

    @Override
    public void onResume() {
        super.onResume();

        String title = ApprovalUtils.approvalActionName(actionMode);

        ToggleOption header = new ToggleOption();
        header.text = title;
        header.enabled = false;
        header.visible = false;

        viewModel.surveyState.postValue(header);

        // Both modes focus the reason box and open the keyboard for it.
        denyReasonInput.requestFocus();
        ViewUtils.showKeyboard(getActivity(), denyReasonInput);

        if (actionMode == 1) {
            // Masking screenLayout yields the size class, so the delayed action runs on every size
            // except small, 300 ms after resume.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_SMALL) {
                actionScrollView.postDelayed(new DeferredAction(0, this), 300);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        // A change counts as coming from the submitter note when its hash code matches the note's
        // text; the note then needs at least three characters and the reason does too. Any other
        // change of at least three characters enables the button unless the checkbox is checked
        // and the note is still shorter. E.g. reason "abc" with the box unchecked enables, while
        // "ab" disables.
        if ((s.hashCode() == submitterNotifyInput.getText().hashCode()) && (s.length() > 2)) {
            if (denyReasonInput.getText().length() > 2) {
                setActionEnabled(true);
            } else {
                setActionEnabled(false);
            }
        } else if (s.length() > 2) {
            if (nominatorCheckBox.isChecked()) {
                if (submitterNotifyInput.getText().length() > 2) {
                    setActionEnabled(true);
                } else {
                    setActionEnabled(false);
                }
            } else {
                setActionEnabled(true);
            }

        } else {
            setActionEnabled(false);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking shows an empty note, so the button is disabled until the note is filled.
        if (isChecked) {
            submitterNotifyInput.setVisibility(View.VISIBLE);
            submitterNotifyLabel.setVisibility(View.VISIBLE);
            setActionEnabled(false);
            denyReasonInput.clearFocus();
            submitterNotifyInput.requestFocus();
        } else {
            submitterNotifyInput.clearFocus();
            denyReasonInput.requestFocus();
            submitterNotifyInput.setVisibility(View.GONE);
            // Clearing the note fires afterTextChanged with empty text, which disables the button;
            // the length check that follows restores the state from the reason alone.
            submitterNotifyInput.setText("");
            submitterNotifyLabel.setVisibility(View.GONE);
            if (denyReasonInput.getText().length() > 2) {
                setActionEnabled(true);
            } else {
                setActionEnabled(false);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so it is shared with the other approval fragments and is
        // available by the time onResume posts to it.
        viewModel = new ViewModelProvider(getActivity()).get(ApprovalsViewModel.class);
    }

    public final void setActionEnabled(boolean tf) {
        actionButton.setEnabled(tf);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Swaps in a new MutableLiveData with no value, so later readers of lastResponse start
        // empty.
        viewModel.lastResponse = new MutableLiveData<>();
        ViewUtils.hideKeyboardForView(getActivity(), getView());
        // Dismissing here keeps the non-cancelable loader from outliving the visible screen.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
