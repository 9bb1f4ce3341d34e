/*
 * Renders the loaded profile onto ProfileActivity's views and acts as the presenter's view.
 * showProfile reads the presenter's request for the header background, the name in the toolbar and
 * label, and the job title. For another user's profile it also fills in a last-recognized line.
 * For one's own profile it adds a name-pronunciation button once the API client is loaded.
 * Presenter callbacks use isActive and setLoading to check the activity and toggle its progress
 * bar, so activity must be set before any method runs.
 */
package com.valbemex.client.activity.profile;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.TextViewCompat;

import com.valbemex.client.R;

import app.activity.callbacks.ViewClickRouter;
import app.di2.MainApplication;
import app.osiris.OsirisUiUtils;
import app.member2.WorkProfile;
import app.api.ImageLoader;
import app.api.ImageUtils;
import app.api.ServiceLocator;
import app.api.NetworkHelper;

public final class ProfileViewImpl
        implements ProfilePresenter.ProfileView
{
    public ProfileActivity activity;

    public final void setLoading(final boolean loading)
    {
        activity.progressBar4.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public final void showProfile()
    {
        ImageLoader loader = ServiceLocator.service(ImageLoader.class);
        ProfileActivity activity = this.activity;
        WorkProfile request = activity.presenter.request;
        String background = request.getStringOrEmpty("profile_background_style");
        // A background path without a scheme is relative and gets resolved to a full URL
        loader.loadImageDefault(activity, background.length() != 0 && Uri.parse(background).getScheme() == null
                ? NetworkHelper.buildUrl(background) : background, activity.headerImage, null, null);
        activity.profileEntityPill.setEntity(activity.presenter.member);
        activity.headerGradient.setVisibility(View.VISIBLE);
        // The same formatted first and last name is written to both the toolbar title and the name
        // label.
        activity.toolbarHelper2.setTitle(-1, String.format(activity.getString(R.string
                        .profile_full_username_format), request.getStringOrEmpty("first_name"),
                request.getStringOrEmpty("last_name")));
        activity.nameLabel.setText(String.format(activity.getString(R.string.profile_full_username_format),
                request.getStringOrEmpty("first_name"), request.getStringOrEmpty("last_name")));
        activity.nameLabel.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);
        activity.titleLabel.setText(request.getStringOrEmpty("job_title"));
        activity.titleLabel.setShadowLayer(1.6f, 1.5f, 1.3f, Color.BLACK);

        String currentUserPk = MainApplication.settings.getCurrentUserPk();
        // This block runs only when viewing someone else's profile; the current user pk must be
        // non-null here.
        if (!currentUserPk.equals(request.getStringOrEmpty("pk")))
        {
            activity.lastRecognizedLabel.setVisibility(View.VISIBLE);
            activity.lastRecognizedLabel.setTextColor(MainApplication.apiClient.getSession().getTheme()
                    .getPrimaryColour());
            Resources resources = activity.getResources();
            // Auto-size ranges from 10 to 20 in steps of 2, with unit 2 being
            // TypedValue.COMPLEX_UNIT_SP.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(activity.lastRecognizedLabel, 10,
                    20, 2, 2);
            if (request != null)
            {
                String recognized = OsirisUiUtils.formatLastRecognized(resources,
                        request.getStringOrEmpty("lastRecognitionDate"), request.getStringOrEmpty("first_name"),
                        false);
                // The label is disabled when a last recognition date exists but the newsfeed is
                // off.
                if (!TextUtils.isEmpty(request.getStringOrEmpty("lastRecognitionDate")) && (!request
                        .isNewsfeedEnabled()))
                {
                    activity.lastRecognizedLabel.setEnabled(false);
                }
                // Text longer than 40 characters is allowed to wrap onto a second line.
                if (recognized.length() > 40)
                {
                    activity.lastRecognizedLabel.setMaxLines(2);
                }
                activity.lastRecognizedLabel.setText(recognized);
            }
        }

        if (MainApplication.apiClient.loaded && activity.isCurrentUserProfile())
        {
            activity.namePronunciationButton.setVisibility(View.VISIBLE);
            activity.namePronunciationButton.setAnimation(R.raw.pronunciation_animation);
            activity.namePronunciationButton.setOnClickListener(new ViewClickRouter(3, this));
            // The one-shot flag is cleared before playing, so later showProfile calls do not
            // replay the pronunciation.
            if (activity.initiateNamePronunciation)
            {
                activity.initiateNamePronunciation = false;
                activity.playNamePronunciation();
            }
        }
    }

    /**
     * Shows the image picker dialog for the activity's pendingImageType through its support
     * fragment manager.
     */
    public final void openRecognitions(boolean hasRecognition)
    {
        ImageUtils imageUtils = ServiceLocator.service(ImageUtils.class);
        imageUtils.showPickerDialog(activity, activity.pendingImageType, true, Bundle.EMPTY, activity
                .getSupportFragmentManager());
    }

    /**
     * Whatever the value, the generic unknown-error dialog is shown.
     */
    @Override
    public final void accept(final int value)
    {
        activity.showErrorDialog(R.string.SYSTEM_UNKNOWN_ERROR, 0);
    }

    /**
     * Presenter callbacks check this before touching any view.
     */
    public final boolean isActive()
    {
        return activity.isActivityAlive();
    }
}
