/*
 * Shows a feedback prompt that greets the user by first name and offers four emoji buttons as
 * answers to one survey question. Clicking an emoji builds a SurveyAnswer holding the question and
 * survey instance ids, a score from 1 to 4 and a text label. It passes that answer to the host
 * activity's listener, logs an analytics event and, when the new app bar is off, opens the Allie
 * web screen. Clicking any other registered view counts as a dismissal. Either branch ends with
 * onSurveyFinished. The ids are read from the fragment arguments in onViewCreated and stay 0 when
 * absent.
 */
package com.valbemex.client.activity.allie;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.osiris.OsirisUiUtils;
import analytics4.AnalyticsTracker;
import survey.model.SurveyAnswer;

import org.json.JSONException;

public class AllieModalFragment extends BaseFragment implements View.OnClickListener {

    public MaterialButton viewLaterButton;
    public TextView questionText;
    public AppCompatImageButton angryButton, sadButton,
            happyButton, veryHappyButton, allieFace;
    public ConstraintLayout allieModal;
    public MaterialCardView speechBubble;
    /**
     * Stays null unless the host activity implements AllieModalListener; while it is null, onClick
     * ignores every click.
     */
    public AllieModalListener listener;
    /**
     * Copied into every answer; filled from the arguments in onViewCreated, so clicks handled
     * before that send 0.
     */
    public int questionId, surveyInstanceId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that doesn't implement the interface leaves listener null, so the modal still
        // shows but records nothing.
        if(activity instanceof  AllieModalListener){
            listener = (AllieModalListener) activity;
        }
    }

    @Override
    public void onClick(View view){
        if(listener == null) return;

        // check which emoji was clicked and provide answer
        String responseString = null;
        // 0 is the "no emoji" marker. The view-later button, face, backdrop and speech bubble
        // leave it at 0 and take the dismissal branch.
        int responseInt = 0;

        // Each emoji sets a label and a score from 1 to 4 in rising order of mood; for example,
        // the sad button gives "not happy" with 2.
        if(view.getId() == R.id.emoji_angry_button) {
            responseString = "angry";
            responseInt = 1;
        } else if(view.getId() == R.id.emoji_sad_button) {
            responseString = "not happy";
            responseInt = 2;
        } else if(view.getId() == R.id.emoji_happy_button) {
            responseString = "positive";
            responseInt = 3;
        } else if(view.getId() == R.id.emoji_very_happy_button) {
            responseString = "happy";
            responseInt = 4;
        }

        if(responseInt != 0) {
            SurveyAnswer surveyResponse = new SurveyAnswer();
            int inputType = 1;
            // Each key is written in its own try block, so a JSONException on one key is printed
            // and the remaining keys are still added.
            try {
                surveyResponse.put("inputType", inputType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                surveyResponse.put("questionId", questionId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                surveyResponse.put("responseInteger", responseInt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                surveyResponse.put("responseValue", responseString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                surveyResponse.put("surveyInstanceId", surveyInstanceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // this response to be sent to survey
            listener.onSurveyResponded(surveyResponse);
            // record analytics event for successful response
            ServiceLocator.getService(AnalyticsTracker.class)
            .logSimpleEvent("survey_response_using_feedbacktool");
            // Under the new app bar the web screen is not opened from here.
            if(!OsirisUiUtils.isNewAppBarEnabled()) {
                ServiceLocator.getService(IntentNavigator.class).startAllieWeb(getActivity(), true);
            }
        } else {
            // Dismissal is reported instead of an answer; no analytics event is logged on this
            // path.
            listener.onSurveyDismissed();
        }
        // Runs after both branches, so the host can rely on it as the final callback for either
        // outcome.
        listener.onSurveyFinished();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager attaches it; turning off
        // child clipping lets children draw past the root's bounds.
        View root = inflater.inflate(R.layout.fragment_allie_modal, container, false);
        ((ViewGroup) root).setClipChildren(false);

        // initialize views
        viewLaterButton = root.findViewById(R.id.view_later);
        questionText = root.findViewById(R.id.allie_question_text);
        angryButton = root.findViewById(R.id.emoji_angry_button);
        sadButton = root.findViewById(R.id.emoji_sad_button);
        happyButton = root.findViewById(R.id.emoji_happy_button);
        veryHappyButton = root.findViewById(R.id.emoji_very_happy_button);
        allieFace = root.findViewById(R.id.allie_face);
        allieModal = root.findViewById(R.id.allie_modal);
        speechBubble = root.findViewById(R.id.speech_bubble);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every clickable view, including this button, routes to the single onClick, which tells
        // them apart by id.
        viewLaterButton.setOnClickListener(this);

        // set question
        String firstName = MainApplication.settings
                .getStringOrEmpty(UserProfile.FIRST_NAME_KEYS);
        // The name comes from settings through getStringOrEmpty and is inserted into the localized
        // prompt using the device locale.
        questionText.setText(String.format(getResources().getConfiguration().locale,
                getString(R.string.allie_modal_prompt), firstName));

        angryButton.setOnClickListener(this);
        sadButton.setOnClickListener(this);
        happyButton.setOnClickListener(this);
        veryHappyButton.setOnClickListener(this);
        // The face, the backdrop and the bubble are registered too, so tapping anywhere on the
        // modal dismisses it unless an emoji was hit.
        allieFace.setOnClickListener(this);
        allieModal.setOnClickListener(this);
        speechBubble.setOnClickListener(this);

        // retrieve survey arguments
        Bundle arguments = getArguments();
        // Without arguments, both ids keep their current values, which start at 0.
        if (arguments != null) {
            questionId = arguments.getInt("key_question_id");
            surveyInstanceId = arguments.getInt("key_survey_instance_id");
        }
    }

    /**
     * The host gets onSurveyResponded or onSurveyDismissed for each handled click, then
     * onSurveyFinished.
     */
    public interface AllieModalListener {
        void onSurveyResponded(SurveyAnswer answer);
        void onSurveyDismissed();
        void onSurveyFinished();
    }
}
