/*
 * Observes highlight events for the user-highlights fragment and turns each click into an action
 * passed with the fragment's NavController to OsirisUiUtils.removeMenuItem. Past milestones and
 * upcoming cards go to the celebration action, and other past events go to event details. Upcoming
 * cards carry only a landing page URL, so DeepLinkService pulls the card id and path out of it.
 * After every event, whether matched or not, the container view model's font state is reset to
 * HighlightsReset.
 */
package app.profile.callbacks;

import androidx.lifecycle.Observer;
import android.net.Uri;

import app.di2.NavigateToCelebrationFragment;
import app.di2.NavigateToEventDetailsAction;
import highlights.HighlightEvent;
import app.osiris.OsirisUiUtils;
import app.api.DeepLinkService;

import androidx.navigation.NavController;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.ui.UserHighlightsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightsEventObserver implements Observer {
    public final UserHighlightsFragment fragment;

    public HighlightsEventObserver(UserHighlightsFragment userHighlightsFragment) {
        this.fragment = userHighlightsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HighlightEvent highlightEvent = (HighlightEvent) obj;
        Intrinsics.checkNotNullParameter(highlightEvent, "it");
        final UserHighlightsFragment userHighlightsFragment = this.fragment;
        // Dereferences the fragment, so a null fragment fails here before any branch runs.
        userHighlightsFragment.getClass();
        if (highlightEvent instanceof HighlightEvent.ClickPastHighlightFromList) {
            final NewsfeedEventUiData newsfeedEventUiData = ((HighlightEvent.ClickPastHighlightFromList) highlightEvent).info;
            // Only the exact string "MilestoneEvent" counts as a milestone. Any other event type,
            // including null since areEqual accepts null, goes to event details.
            if (Intrinsics.areEqual(newsfeedEventUiData.getEventType(), "MilestoneEvent")) {
                NavController n = androidx.appcompat.widget.l_2.n(userHighlightsFragment);
                NavigateToCelebrationFragment actionToCelebrationFragment = new NavigateToCelebrationFragment();
                // The card's primary key and its access key become the celebration pk and access
                // code.
                actionToCelebrationFragment.setCelebrationPk(newsfeedEventUiData.getCardPk());
                actionToCelebrationFragment.setAccessCode(newsfeedEventUiData.getCardAccessKey());
                OsirisUiUtils.removeMenuItem(n, actionToCelebrationFragment);
            } else {
                NavController n2 = androidx.appcompat.widget.l_2.n(userHighlightsFragment);
                NavigateToEventDetailsAction actionToEventDetails = new NavigateToEventDetailsAction();
                actionToEventDetails.setEventData(newsfeedEventUiData);
                OsirisUiUtils.removeMenuItem(n2, actionToEventDetails);
            }
        } else if (highlightEvent instanceof HighlightEvent.ClickUpcomingHighlightFromList) {
            // Uri.parse does not validate the URL. DeepLinkService decides what getCardId and
            // getCardPath return when those parts are missing.
            Uri parse = Uri.parse(((HighlightEvent.ClickUpcomingHighlightFromList) highlightEvent).info.getCardLandingPageUrl());
            NavController n3 = androidx.appcompat.widget.l_2.n(userHighlightsFragment);
            NavigateToCelebrationFragment actionToCelebrationFragment2 = new NavigateToCelebrationFragment();
            actionToCelebrationFragment2.setCelebrationPk(DeepLinkService.getCardId(parse));
            actionToCelebrationFragment2.setAccessCode(DeepLinkService.getCardPath(parse));
            OsirisUiUtils.removeMenuItem(n3, actionToCelebrationFragment2);
        }
        // Runs for every event type, including types that neither branch handles.
        userHighlightsFragment.getContainerViewModel().getFontState().setValue(HighlightEvent.HighlightsReset.INSTANCE);
    }
}
