/*
 * Routes HighlightEvent values for the profile screen. A clicked past highlight navigates with a
 * NavigateToCelebrationFragment action when its type is MilestoneEvent, and with a
 * NavigateToEventDetailsAction otherwise. A clicked upcoming highlight turns its landing-page URL
 * into a card-details request on the profile view model. A see-all event navigates with a
 * NavigateToHighlightsAction carrying the current member and the event's data. Whatever the event,
 * the container view model's font state is then set to HighlightsReset.
 */
package app.profile.callbacks;

import android.net.Uri;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel;

import app.newsfeed2.CardDetailsSpecification;

import app.di2.NavigateToCelebrationFragment;
import app.di2.NavigateToEventDetailsAction;
import app.di2.NavigateToHighlightsAction;

import app.osiris.OsirisUiUtils;

import app.api.DeepLinkService;

import highlights.HighlightEvent;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class ProfileEventObserver implements Observer {
    public final OsirisProfileFragment fragment;

    public ProfileEventObserver(OsirisProfileFragment fragment) { this.fragment = fragment; }

    @Override
    public void onChanged(Object obj) {
        HighlightEvent it = (HighlightEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        List<String> eventTypes = OsirisProfileFragment.peerToPeerEventTypes;
        OsirisProfileFragment fragment = this.fragment;
        fragment.getClass();
        if (it instanceof HighlightEvent.ClickPastHighlightFromProfile) {
            HighlightEvent.ClickPastHighlightFromProfile pastEv = (HighlightEvent.ClickPastHighlightFromProfile) it;
            NewsfeedEventUiData data = pastEv.info;
            // areEqual is null-safe, so a null or any other event type falls through to the
            // event-details action, which carries the whole event data.
            if (Intrinsics.areEqual(data.getEventType(), "MilestoneEvent")) {
                final NavController nav = androidx.appcompat.widget.l_2.n(fragment);
                NavigateToCelebrationFragment action = new NavigateToCelebrationFragment();
                // The celebration action gets only the card's pk and access key, not the full
                // event data.
                action.setCelebrationPk(data.getCardPk());
                action.setAccessCode(data.getCardAccessKey());
                OsirisUiUtils.navigateSafely(nav, action);
            } else {
                final NavController nav = androidx.appcompat.widget.l_2.n(fragment);
                NavigateToEventDetailsAction action = new NavigateToEventDetailsAction();
                action.setEventData(data);
                OsirisUiUtils.navigateSafely(nav, action);
            }
        } else if (it instanceof HighlightEvent.ClickUpcomingHighlightFromProfile) {
            HighlightEvent.ClickUpcomingHighlightFromProfile upcomingEv = (HighlightEvent.ClickUpcomingHighlightFromProfile) it;
            Uri uri = Uri.parse(upcomingEv.info.getCardLandingPageUrl());
            ProfileViewModel vm = fragment.getProfileViewModel();
            // The card id and the card path both come from the same parsed landing-page URL. If
            // either helper returns null, its check throws before any request is posted.
            String celebrationPk = DeepLinkService.getCardId(uri);
            Intrinsics.checkNotNullExpressionValue(celebrationPk, "getCelebrationPk(celebrationURL)");
            String accessToken = DeepLinkService.getCardPath(uri);
            Intrinsics.checkNotNullExpressionValue(accessToken, "getCelebrationAccessToken(celebrationURL)");
            CardDetailsSpecification spec = new CardDetailsSpecification(celebrationPk, accessToken);
            // Setting this request value is the only effect of this branch; no navigation happens
            // here.
            vm.cardDetailsRequest.setValue(spec);
        } else if (it instanceof HighlightEvent.SeeAllHighlightsList) {
            HighlightEvent.SeeAllHighlightsList seeAllEv = (HighlightEvent.SeeAllHighlightsList) it;
            final NavController nav = androidx.appcompat.widget.l_2.n(fragment);
            NavigateToHighlightsAction action = new NavigateToHighlightsAction();
            OsirisMember member = fragment.currentMember;
            // The member and the highlights data go straight into the action's argument map under
            // osirisMember and highlightsAvailable, with no null check on currentMember.
            HashMap args = action.arguments;
            args.put("osirisMember", member);
            args.put("highlightsAvailable", seeAllEv.highlightsEventsData);
            OsirisUiUtils.navigateSafely(nav, action);
        }
        ((OsirisContainerViewModel) fragment.getContainerViewModel()).getFontState().setValue(HighlightEvent.HighlightsReset.INSTANCE);
    }

}
