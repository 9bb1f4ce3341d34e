/*
 * Shows a confirmation screen for boosting a newsfeed event. onCreateView reads the cost-centre
 * info from boostRequest and formats a plural message from the authorized members and the point
 * total. It then calls bindViews, which inflates either a text box or a spinner for the cost
 * centre, depending on its type code. Tapping the boost control flags the request and plays a zoom
 * animation on the icon. The boost is sent through EventRequests only when that animation ends,
 * together with the cost-centre value read back from the inflated view, and the fragment then pops
 * itself off the back stack.
 */
package com.valbemex.client.activity.newsfeed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.valbemex.client.R;
import com.valbemex.client.activity.ActionConfirmationFragment;

import app.api.EventRequests;
import app.api.ServiceLocator;
import app.ui.widgets.FontLoader;
import app.member2.UserProfile;
import app.model3.CostCentre;
import app.model3.NewsfeedEvent;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import java.util.List;

import types.EventTypes;

public class BoostFragment extends ActionConfirmationFragment {
    /**
     * onCreateView reads this event's cost-centre info, authorized members and boost totals, so
     * getBoostAuthorizedMembers and getBoost must not return null by then.
     */
    public NewsfeedEvent boostRequest = new NewsfeedEvent();
    /**
     * onCreateView overwrites this from boostRequest before bindViews runs, and it may become null
     * there, which bindViews checks.
     */
    public CostCentre costCenterInfo = new CostCentre();
    /**
     * Set only for type codes 0 and 1, and null otherwise, which hideKeyboard guards against.
     */
    public View costCenterInfoView;

    @Override
    public final void bindViews(final View root, final int starburstResId, final int iconResId, final int confirmActionResId, final int messageResId, final String messageFormat) {
        // The incoming ids are ignored and the fixed boost layout ids go to super. Only
        // messageFormat is forwarded.
        super.bindViews(root, R.id.boost_starburst, R.id.boost_icon, R.id.boost, R.id.boost_text_content, messageFormat);

        if (costCenterInfo != null) {
            // Code 0 inflates the text-box stub, 1 inflates the spinner stub, 3 adds nothing, and
            // any other code logs an error and adds nothing. A ViewStub inflates once and leaves
            // the layout, so a second call on the same root would find no stub.
            switch (EventTypes.typeCode(costCenterInfo.getCostCentreType())) {
                case 0:
                    costCenterInfoView = ((ViewStub) root.findViewById(R.id.costCenterInfoTextboxStub)).inflate();
                    break;
                case 1:
                    costCenterInfoView = ((ViewStub) root.findViewById(R.id.costCenterInfoListStub)).inflate();

                    List<String> list = costCenterInfo.getCostCenterList();

                    final Spinner spinner = (Spinner) costCenterInfoView.findViewById(R.id.costCenterList);

                    final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_item, list);
                    spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(spinnerArrayAdapter);
                    break;
                case 3:
                    break;
                default:
                    Logger.logError(BoostFragment.class.getName(), "Unknown cost center info type: " + costCenterInfo);
                    break;
            }

        }

    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // super.onClick handles every view first. Only the boost control flags the request and
        // starts the send animation.
        if (v.getId() == R.id.boost) {
            this.boostRequest.flagged = true;
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anticipate_zoom_in);
            anim.setAnimationListener(animationListener);
            iconView.startAnimation(anim);
        }
    }

    public final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation arg0) {
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationEnd(Animation arg0) {
            // Sending waits until the animation ends, and the cost-centre value is read from the
            // views at that moment, so it reflects the final text or selection.
            ServiceLocator.getService(
                    EventRequests.class).boostEvent(
                    boostRequest, getCostCenterData(boostRequest.getCostCenterInfo()));
            // The fragment manager is null once the fragment is detached, and then the pop is
            // skipped.
            if (getFragmentManager() != null) getFragmentManager().popBackStack();
        }
    };

    /**
     * Returns the typed text for code 0 or the selected spinner item for code 1. Any other code,
     * or null info, yields an empty string.
     */
    private String getCostCenterData(CostCentre costCenterInfo) {
        String result = "";
        if (costCenterInfo != null) {
            switch (EventTypes.typeCode(costCenterInfo.getCostCentreType())) {
                case 0:
                    result = ((EditText) costCenterInfoView.findViewById(R.id.costCenter)).getText().toString();
                    break;
                case 1:
                    Spinner spinner = (Spinner) costCenterInfoView.findViewById(R.id.costCenterList);
                    result = spinner.getSelectedItem().toString();
                    break;
            }
        }
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_boost,
                container, false);

        this.costCenterInfo = boostRequest.getCostCenterInfo();

        // boostable members of the event, without the current member
        List<UserProfile> boostMembers = boostRequest.getBoostAuthorizedMembers();
        // With 3 members, the message names the first member and counts 2 others. With 0 members,
        // msg stays empty.
        int boostCount = boostMembers.size();
        Resources res = getActivity().getResources();
        String msg = "";
        // getQuantityString picks the plural form by the boost's total points, and the same number
        // is passed again as a format argument.
        if (boostCount > 1) {
            msg = String
                    .format((res.getConfiguration()).locale,
                            res.getQuantityString(
                                            R.plurals.newsfeed_event_boost_plural_verification_multi_member,
                                            boostRequest.getBoost()
                                                    .getBoostTotalPoints()),
                            boostMembers.get(0).getFullName(),
                            boostCount - 1, boostRequest.getBoost()
                                    .getBoostTotalPoints());
        } else if (boostCount == 1) {
            msg = String.format(
                    (res.getConfiguration()).locale,
                    res.getQuantityString(
                            R.plurals.newsfeed_event_boost_plural_verification_single_member,
                            boostRequest.getBoost().getBoostTotalPoints()),
                    boostMembers.get(0).getFullName(),
                    boostRequest.getBoost().getBoostTotalPoints());
        }

        // Must follow the assignment of costCenterInfo above, because bindViews picks the stub
        // from that field.
        bindViews(contentView, R.id.boost_starburst, R.id.boost_icon, R.id.boost, R.id.boost_text_content, msg);

        final AssetManager a = getResources().getAssets();
        FontLoader.applyTypeface(messageText,
				7, a);
        FontLoader.applyTypeface(confirmButton, 3,
                a);
        FontLoader.applyTypeface(cancelButton,
                3, a);

        return contentView;
    }

    @Override
    public final void hideKeyboard() {
        // The keyboard is hidden only when a cost-centre input was inflated and the fragment is
        // still attached.
        if (costCenterInfoView != null && getActivity() != null)
            ViewUtils.hideKeyboardForView(getActivity(), costCenterInfoView);
    }

}
