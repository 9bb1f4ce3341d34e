/*
 * Error handler that, if the presenter's view is still active, only hides the profile loading
 * spinner; it reads the view through the presenter when the error arrives.
 */
package com.valbemex.client.activity.profile;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class ProfileRetryCallback
        extends ErrorHandler
{
    public final ProfilePresenter presenter;

    public ProfileRetryCallback(ProfilePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onError(VolleyError error)
    {
        if (!((ProfileViewImpl) presenter.view).isActive())
        {
            return;
        }
        ((ProfileViewImpl) presenter.view).setLoading(false);
    }
}
