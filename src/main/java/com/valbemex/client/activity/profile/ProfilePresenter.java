/*
 * Loads the profile that ProfileViewImpl renders. loadProfile shows an already held request
 * straight away; otherwise it shows the spinner and asks UserApi to fetch the profile for the
 * member's user pk. Errors end in a retry dialog and retry progress shows a banner. Each path
 * first checks that the view's activity is still alive, and each casts view to ProfileViewImpl, so
 * the view must be that class.
 */
package com.valbemex.client.activity.profile;

import app.activity.callbacks.ActivityDataHandler;
import app.activity.callbacks.IntCallback;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.member2.WorkProfile;
import app.ref.PresenterView;
import app.ref.WeakPresenter;
import app.network.ErrorHandler;
import app.api.ServiceLocator;
import app.api.UserApi;

import banner.Banner;
import banner.BannerBuilder;

import com.valbemex.client.R;

import com.android.volley.VolleyError;

public final class ProfilePresenter
        extends WeakPresenter
{
    public interface ProfileView
            extends PresenterView, IntCallback
    {
    }

    /**
     * Must be a ProfileViewImpl, as loadProfile and its callbacks cast it.
     */
    public ProfileView view;
    /**
     * When non-null, loadProfile shows this directly and skips the network fetch.
     */
    public WorkProfile request;
    /**
     * May be null, in which case a null user pk is passed to fetchProfile.
     */
    public UserProfile member;

    @Override
    public final void onAttached()
    {
    }

    @Override
    public final PresenterView obtainView()
    {
        return view;
    }

    public final void loadProfile()
    {
        // Nothing is shown or requested once the activity is no longer alive.
        if (!((ProfileViewImpl) view).isActive())
        {
            return;
        }

        if (request != null)
        {
            ((ProfileViewImpl) view).showProfile();
        }
        else
        {
            String userPk = member != null ? member.getUserPk() : null;
            ((ProfileViewImpl) view).setLoading(true);
            ServiceLocator.service(UserApi.class).fetchProfile(MainApplication.dataStore,
                    new ErrorHandler()
                    {
                        @Override
                        public final void onError(final VolleyError error)
                        {
                            if (!((ProfileViewImpl) view).isActive())
                            {
                                return;
                            }
                            ((ProfileViewImpl) view).setLoading(false);
                            ProfileActivity activity = ((ProfileViewImpl) view).activity;
                            // The retry button is wired to the activity's refreshListener.
                            activity.showErrorDialogWithAction(R.string.SYSTEM_NETWORK_ERROR, R.string
                                    .profile_request_retry_button, activity.refreshListener, -2
                            );
                        }

                        @Override
                        public final void onProgress(int attemptRemaining)
                        {
                            if (!((ProfileViewImpl) view).isActive())
                            {
                                return;
                            }
                            ((ProfileViewImpl) view).setLoading(false);
                            ProfileActivity activity = ((ProfileViewImpl) view).activity;
                            // The attempt number is 4 minus the attempts remaining, so 3 remaining
                            // shows attempt 1; the spinner is hidden while the banner is up.
                            String message = String.format(activity.getString(R.string.network_retry_message),
                                    (4 - attemptRemaining));
                            BannerBuilder builder = BannerBuilder.create(activity);
                            builder.message = message;
                            builder.duration = -1;
                            Banner.show(builder.build());
                        }
                    },
                    new ActivityDataHandler(2, this),
                    userPk);
        }
    }

}
