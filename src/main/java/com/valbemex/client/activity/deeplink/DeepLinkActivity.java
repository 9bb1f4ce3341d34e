package com.valbemex.client.activity.deeplink;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.analytics.Logger;
import app.api.CelebrationService;
import app.api.DeepLinkService;
import app.api.EmailRedirectService;
import app.api.EventRequests;
import app.api.ServiceLocator;
import app.activity.callbacks.ActivityDataHandler;
import app.deeplink.ActivityResponseHandler;
import app.deeplink.ApiResponseHandler;
import app.deeplink.ErrorDismissHandler;
import app.deeplink.ErrorReturnHandler;
import app.deeplink.FallbackErrorHandler;
import app.deeplink.InjectableActivity;
import app.deeplink.LoggingErrorHandler;
import app.deeplink.ValidationResponseHandler;
import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.celebrations.CardCoverFragment;
import com.valbemex.client.activity.celebrations.CardFragment;

/**
 * This activity is the entry point for deep links opened in the mobile app.
 *
 * It handles three different types of deep links:
 * - "event links": These allow a user to view a public event on the news feed, with or without
 * a logged-in session.
 * - "card links": These show a celebration card.
 * - "email message links": These are resolved through the email redirect service.
 */
public class DeepLinkActivity extends InjectableActivity implements CardFragment.CardFragmentListener {

    /**
     * Entry point for a deep link: the intent's data Uri decides which of the three fetches runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deep_link);

        toolbarHelper = new ToolbarHelper((Toolbar) findViewById(R.id.toolbar), getResources());
        toolbarHelper.navigationListener = this;

        Uri deepLink = getIntent().getData();

        // A missing Uri fetches nothing and leaves only the inflated layout; one matching no
        // fetched kind (a profile link) goes to the router, as an email link's redirect does.
        if (deepLink != null) {
            // Only the first matching check runs, so a Uri that matches several kinds is handled
            // as event, then card, then email.
            if (DeepLinkService.isEventAnyLink(deepLink)) {

                // pull relevant data out of the url
                String eventPk = DeepLinkService.getEventId(deepLink);
                // The access key is sent only on the anonymous path; the authorized fetch needs
                // just the event id.
                String accessKey = DeepLinkService.getAccessKey(deepLink);

                // check if user is already logged in, and call the appropriate api (with or without auth)
                if (BaseActivity.isSessionReady()) {

                    // retrieve public event using api call with authorization
                    ServiceLocator.get(EventRequests.class).fetchEvent(
                            MainApplication.requestDispatcher,
                            new ActivityResponseHandler(this, 0),
                            new FallbackErrorHandler(this),
                            eventPk);
                } else {
                    // retrieve public event using anonymous api call
                    ServiceLocator.get(EventRequests.class).fetchPublicEvent(
                            MainApplication.requestDispatcher,
                            new ValidationResponseHandler(this, 0),
                            new ErrorReturnHandler(this),
                            eventPk,
                            accessKey);
                }

            } else if (DeepLinkService.matchesCardLink(deepLink)) {
                String announcementId = DeepLinkService.getCardId(deepLink);
                String cardType = DeepLinkService.getCardPath(deepLink);
                // The handler order differs from the event requests: here the error handler comes
                // before the data handler.
                ServiceLocator.get(CelebrationService.class).fetchCelebrationCard(MainApplication.requestDispatcher, new ErrorDismissHandler(this), new ActivityDataHandler(1, this), announcementId, cardType);
            } else if (DeepLinkService.isEmailMessageLink(deepLink)) {
                Logger.logWarning("Handle email link: %s", deepLink.getPath());
                ServiceLocator.get(EmailRedirectService.class).fetchLoginRedirect(MainApplication.requestDispatcher, new ApiResponseHandler(0, this), new LoggingErrorHandler(this), deepLink);
            } else {
                startRedirect();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // With one or no back stack entry, back closes the activity instead of popping the last
        // fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCardReleased(CardFragment fragment) {
        // Expects the card's cover fragment to be a CardCoverFragment; any other type throws
        // ClassCastException.
        String celebrationId = ((CardCoverFragment) fragment.coverFragment).celebration.getPk();
        ServiceLocator.get(CelebrationService.class).disableFlag(celebrationId);
        // Dismissing uses the same back handling, so a lone card also closes the activity.
        onBackPressed();
    }

    @Override
    public final boolean isSessionInvalid() {
        // The session counts as invalid whenever it holds no data.
        return !MainApplication.apiClient.getSession().hasData();
    }

    @Override
    public final void showSystemNetworkError() {
        // Errors can arrive after the activity is gone; its views are not touched then.
        if (!isActivityAlive()) {
            return;
        }

        // clear deep link from intent
        getIntent().setData(null);

        // show load failure
        showErrorDialog(R.string.deeplink_failed_to_load, 0);
        findViewById(R.id.load_failure).setVisibility(View.VISIBLE);
        toolbarHelper.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void updateUi() {
        toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onViewLaterClicked(CardFragment fragment) {
        String celebrationId = ((CardCoverFragment) fragment.coverFragment).celebration.getPk();
        ServiceLocator.get(CelebrationService.class).disableFlag(celebrationId);
    }
}
