/*
 * Confirmation screen base that binds an animated icon background, an icon, confirm and cancel
 * buttons and an HTML message, using view ids passed into bindViews. bindViews must run before any
 * click arrives, since it registers this fragment as the buttons' click listener. Every click
 * hides the keyboard; only the nevermind button also pops the fragment back stack.
 */
package com.valbemex.client.activity;

import app.analytics.ViewUtils;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.valbemex.client.R;

public class ActionConfirmationFragment extends BaseFragment implements View.OnClickListener {
    public Button cancelButton;

    public Button confirmButton;

    /** The image view containing the graphic for the fragment. */
    public AppCompatImageView iconView;

    /** The message text view. */
    public TextView messageText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object across configuration changes rather
        // than creating a new one.
        setRetainInstance(true);
    }

    /** Hide the keyboard. */
    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        // No activity means the fragment is detached, so there is no window to hide the keyboard
        // from.
        if (activity != null) {
            ViewUtils.hideKeyboardForActivity(activity);
        }
    }

    public void bindViews(View view, int iconBackground, int iconView, int confirmButton, int cancelButton,
            String message) {
        // The view found by iconBackground gets the rotate_rays animation, repeated without end.
        View rays = view.findViewById(iconBackground);
        Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_rays);
        rotate.setRepeatCount(Animation.INFINITE);
        rays.startAnimation(rotate);

        this.iconView = view.findViewById(iconView);

        this.confirmButton = view.findViewById(confirmButton);
        this.confirmButton.setOnClickListener(this);

        this.cancelButton = view.findViewById(R.id.nevermind);
        this.cancelButton.setOnClickListener(this);

        messageText = view.findViewById(cancelButton);
        // The message is parsed as HTML, so markup in it is rendered rather than shown literally.
        messageText.setText(Html.fromHtml(message));
    }

    /**
     * If the cancel button is clicked, return to the previous screen.
     */
    @Override
    public void onClick(View view) {
        hideKeyboard();
        // getFragmentManager returns null when the fragment isn't attached, so the check avoids
        // popping from nothing; clicks on other ids only get the keyboard hidden.
        if (view.getId() == R.id.nevermind && getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
