/*
 * Starts a boost of a newsfeed event from the event details screen, but only when the current
 * member has not boosted it yet. It shows the boost progress view and launches
 * BoostingDetailsFetch on the event details view model. Then it stores the event title as the
 * fragment's query, makes the content view visible and records an analytics tap. An event the
 * member has already boosted makes the call return Unit with no change.
 */
package app.newsfeed.actions;

import android.view.View;

import app.analytics.AnalyticsEvents;
import app.newsfeed2.BoostEventSpecification;
import app.ui.binding.EventDetailsBinding;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel;

import newsfeed.BoostingDetailsFetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostedEventHandler extends Lambda implements Function1 {
    public final EventDetailsFragment fragment;

    public BoostedEventHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View view;
        NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "newsFeedUiData");
        if (!newsfeedEventUiData.getBoostedByCurrentMember()) {
            EventDetailsFragment eventDetailsFragment = this.fragment;
            EventDetailsBinding eventDetailsBinding = eventDetailsFragment.binding;
            // Both views are read through the nullable binding. When the binding is null the
            // progress step is skipped and setViewVisibility receives null.
            View view2 = null;
            if (eventDetailsBinding != null) {
                view = eventDetailsBinding.boostProgress;
            } else {
                view = null;
            }
            if (view != null) {
                view.setVisibility(0);
            }
            EventDetailsViewModel eventDetailsViewModel = eventDetailsFragment.getEventDetailsViewModel();
            String newsfeedId = newsfeedEventUiData.getNewsfeedId();
            // A null newsfeed id throws here, after the progress view has been shown but before
            // any boost work is launched.
            Intrinsics.checkNotNullParameter(newsfeedId, "eventPk");
            BoostEventSpecification boostEventSpecification = new BoostEventSpecification(newsfeedId, 5);
            // Launch in the view model's coroutine scope
            rt.f_2.b(f.b_2.A(eventDetailsViewModel), null, 0, new BoostingDetailsFetch(eventDetailsViewModel, boostEventSpecification, null), 3);
            // The title is stored in the fragment's query field right after the launch call
            // returns.
            eventDetailsFragment.query = newsfeedEventUiData.getTitle();
            EventDetailsBinding eventDetailsBinding2 = eventDetailsFragment.binding;
            if (eventDetailsBinding2 != null) {
                view2 = eventDetailsBinding2.contentView;
            }
            eventDetailsFragment.setViewVisibility(view2, 0);
            AnalyticsEvents.trackItemTap("Event landing page", "AEXP (Android)");
        }
        return Unit.INSTANCE;
    }
}
