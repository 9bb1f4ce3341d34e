/*
 * Response listener for the terms check. When the response succeeds and its data reports
 * accepted_terms_of_use as false, and the screen is alive, it opens AcceptTermsWebActivity on the
 * terms URL through IntentNavigator. A failed response, or terms already accepted, leaves the
 * screen as it is.
 */
package newsfeed.presenter;

import android.content.Intent;
import android.net.Uri;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;

import com.android.volley.Response;

import net.sydalor.ApiResponse;

public final class TermsPrompt implements Response.Listener {
    public final NewsfeedPresenter presenter;

    public TermsPrompt(NewsfeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse.isSuccess() && !apiResponse.getData().getBoolean("accepted_terms_of_use")) {
            NewsfeedPresenter newsfeedPresenter = this.presenter;
            if (((BaseActivity) newsfeedPresenter.view2).isActivityAlive()) {
                NewsfeedLandingActivity newsfeedLandingActivity = (NewsfeedLandingActivity) newsfeedPresenter.view2;
                ServiceLocator.getService(IntentNavigator.class);
                // The URL comes from a string resource, not from the response.
                String termsUrl = newsfeedLandingActivity.getString(R.string.terms_url);
                Intent intent = new Intent(newsfeedLandingActivity, AcceptTermsWebActivity.class);
                // The web activity receives the terms page as the intent's data URI.
                intent.setData(Uri.parse(termsUrl));
                IntentNavigator.launch(5, newsfeedLandingActivity, intent);
            }
        }
    }
}
