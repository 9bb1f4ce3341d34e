/*
 * Handles a click on an item of the announcement list, given the clicked view and the item. Items
 * that are not an Announcement are ignored. An announcement with a non-empty link, clicked on its
 * arrow or call-to-action view, tracks a CTA event. Its link then opens in the in-app web screen
 * when it contains a content path, or in an external-link alert otherwise. Any other click, and
 * any click on an announcement without a link, tracks an open event and navigates to the details
 * screen with the announcement as the argument.
 */
package app.announcements;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.AnnouncementCtaEvent;
import app.analytics4.OpenedAnnouncementEvent;
import app.api.ServiceLocator;
import app.di2.NavigateToAnnouncementDetailsFragment;
import app.di2.NavigateToAnnouncementsWebFragment;
import app.osiris.OsirisUiUtils;

import analytics4.AnalyticsTracker;

import com.valbemex.client.R;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.announcements.ui.AnnouncementListFragment;

import java.util.HashMap;

import kotlin.text.StringsKt;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

/**
 * Contains the inner logics, which will be invoked when an announcement item will be selected.
 */
public final class AnnouncementItemClickListener extends Lambda implements p_2 {

    public AnnouncementItemClickListener(AnnouncementListFragment fragment) {
        // The arity of 2 matches the view and item arguments taken by r0.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object r0(Object view, Object item) {
        View viewClicked = (View) view;
        if (item instanceof Announcement) {
            Announcement announcement = (Announcement)item;
            final boolean noLink;
            String linkUrl = announcement.getLinkUrl();
            // Null and empty both count as no link; a whitespace-only string counts as a link.
            if (linkUrl == null || linkUrl.length() == 0)
                noLink = true;
            else 
                noLink = false;
            AnnouncementListFragment fragment = AnnouncementItemClickListener.this.fragment;
            // Both conditions must hold for the CTA path. For example, a click on the arrow of an
            // announcement whose link is "" still goes to the details screen.
            if (!noLink && (viewClicked.getId() == R.id.arrow ||
            viewClicked.getId() == R.id.announcement_call_to_action)) {

                Ampli ampli = Analytics.ampli;
                Ampli.track(ampli, new AnnouncementCtaEvent(0));

                // The match is case-sensitive and reads the link again through the getter rather
                // than using the local linkUrl.
                if (StringsKt.contains(announcement.getLinkUrl(), "/custom_content", false) ||
                StringsKt.contains(announcement.getLinkUrl(), "/static_content", false)) {
                    // "opened_announcement" is logged on the web branch but not on the
                    // external-link branch.
                    ServiceLocator.getService(AnalyticsTracker.class).
                    logSimpleEvent("opened_announcement");
                    androidx.navigation.NavController nav = androidx.appcompat.widget.l_2.n(fragment);
                    NavigateToAnnouncementsWebFragment action =
                    new NavigateToAnnouncementsWebFragment();
                    String temp = announcement.getLinkUrl();
                    HashMap actionArgs = action.arguments;
                    actionArgs.put("uriData", temp);
                    actionArgs.put("announcementTitle", announcement.getAnnouncementTitle());
                    OsirisUiUtils.navigateSafely(nav, action);
                } else {
                    FragmentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the alert is skipped after the CTA
                    // event has already been tracked.
                    if (activity != null)
                    OsirisUiUtils.showExternalLinkAlert(activity, announcement.getLinkUrl(), null);
                }
            } else {
                Ampli ampli = Analytics.ampli;
                Ampli.track(ampli, new OpenedAnnouncementEvent(0));
                // The details path logs the same "opened_announcement" event as the web branch,
                // but pairs it with an OpenedAnnouncementEvent instead of a CTA event.
                ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("opened_announcement");
                androidx.navigation.NavController nav = androidx.appcompat.widget.l_2.n(fragment);
                NavigateToAnnouncementDetailsFragment action =
                new NavigateToAnnouncementDetailsFragment();
                // The key "announcement" is the same one
                // AnnouncementDetailsFragmentArgs.fromBundle reads on the details screen.
                action.arguments.put("announcement", announcement);
                OsirisUiUtils.navigateSafely(nav, action);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public final AnnouncementListFragment fragment;
}
