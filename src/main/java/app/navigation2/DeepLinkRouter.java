/*
 * Decides what a deep link Uri opens and whether it is worth handling. resolveIntentLink tests the
 * Uri against DeepLinkService matchers in a fixed order and returns the first matching link
 * object. It returns null when the session is inactive or nothing matches; many branches are
 * skipped for program admins, and the catalog branches are skipped when the shop is disabled.
 * hasValidData is the check GuardedLink.launch runs before launching, and isFeatureEnabled gates
 * what the link classes append to their task stacks. isDomainLink compares the intent's host with
 * a fixed deep-link host and the configured domain.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.valbemex.client.activity.BaseActivity;

import app.analytics.Logger;
import app.api.DeepLinkService;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.member2.CurrentMember;
import json.LibraryInfoAdapter;

// =========================== DeepLinkRouter ===========================
// Central router for deep link navigation.
// Receives a Uri + current BaseActivity, resolves it to a concrete
// OsirisLink subclass by checking the link kinds in order.

public final class DeepLinkRouter {

    /**
     * isFeatureEnabled() — delegates to the current member's session check.
     */
    public static boolean isFeatureEnabled() {
        return MainApplication.currentMember.isSessionActive();
    }

    /**
     * Checks if the deep link Uri is valid, not empty and not the home link.
     */
    public static boolean hasValidData(Activity activity) {
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        boolean valid = false;
        if (!isEmptyUri(uri) && !"vendorapp://home".equals(uri.toString()) && !uri.toString().startsWith("seldevel-")) {
            valid = true;
        }
        return valid;
    }

    public static boolean isDomainLink(AppCompatActivity activity) {
        ServiceLocator.getService(SessionManager.class);
        boolean hasDomainInitialized = MainApplication.hasPref(PreferenceKeys.Key.DOMAIN);
        // Before a domain preference exists every link counts as a domain link, and the Uri is not
        // read at all.
        if (!hasDomainInitialized) {
            return true;
        }
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        }
        if (!isEmptyUri(uri) && "deeplink.vendor.example".equals(uri.getHost())) {
            return true;
        }
        // Otherwise the host must equal the configured domain ignoring case, so Example.COM
        // matches example.com; a Uri with no host gives false, since equalsIgnoreCase(null) is
        // false.
        String url = MainApplication.apiClient.getConfig().getStringOrEmpty("domain");
        return url.equalsIgnoreCase(uri.getHost());
    }

    public static boolean isEmptyUri(Uri uri) {
        boolean isEmpty = true;
        if (!(uri == null || Uri.EMPTY.equals(uri))) {
            isEmpty = false;
        }
        return isEmpty;
    }

    public static OsirisLink resolveIntentLink(Uri uri, BaseActivity activity) {
        CurrentMember member = MainApplication.currentMember;
        boolean sessionActive = member.isSessionActive();
        // A logged-out member gets no link at all, so callers must handle a null result.
        if (!sessionActive) {
            return null;
        }
        // Admins skip every branch tested with !isAdmin, but the order still matters because the
        // first true test wins. Example: an event link opened by an admin falls through to the
        // later checks.
        boolean isAdmin = member.isProgramAdmin();
        if (DeepLinkService.isEventAnyLink(uri) && !isAdmin) {
            return new CelebrationsLink(activity, 0);
        } else if (DeepLinkService.matchesCardLink(uri) && !isAdmin) {
            return new ReloadableCardLink(activity, 0);
        } else if ((DeepLinkService.isResultsDriverLink(uri) || DeepLinkService.isResultsDriverCampaignLink(uri)) && !isAdmin) {
            return new ModuleRedirect(activity);
        } else if (((uri != null && uri.getPath() != null && LibraryInfoAdapter.matchesUriPath(uri, DeepLinkService.recognizePattern))
                || DeepLinkService.isRecognizeWithUsersLink(uri)) && !isAdmin) {
            return new RecognitionLink(activity, 1);
        }
        // When the shop is disabled all four catalog checks are skipped and control falls through
        // to the member-details check.
        if (member.isShopDisabled()) {
            // step over
        } else if (DeepLinkService.isOrderStatusLink(uri)) {
            return new OrderStatusRedirect(activity);
        } else if (DeepLinkService.isCatalogLink(uri) || DeepLinkService.isCatalogProductDetailsLink(uri)) {
            // Catalog and product-details links both go to RecognitionLink variant 0, the shop
            // pillars screen.
            return new RecognitionLink(activity, 0);
        } else if (DeepLinkService.isCatalogShoppingCartLink(uri)) {
            return new ShoppingCartRedirect(activity);
        } else {
            if (DeepLinkService.isCatalogPillarLink(uri) == true) {
                return new ShopSearchLink(activity);
            }
        }
        boolean isMemberDetailsLink;
        // Path patterns are checked inline behind a null guard, which logs a debug line instead of
        // throwing when the Uri or its path is null.
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            // matches() requires the whole path to fit the pattern, unlike the contact-us check
            // below.
            isMemberDetailsLink = DeepLinkService.memberDetailsPattern.matcher(path).matches();
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isMemberDetailsLink");
            isMemberDetailsLink = false;
        }
        if (isMemberDetailsLink && !isAdmin) {
            return new SettingsRedirect(activity);
        }
        if (DeepLinkService.isEmailMessageLink(uri)) {
            return new TeyosProductLink(activity, 0);
        } else if (DeepLinkService.isUpcomingCelebrationsLink(uri) && !isAdmin) {
            return new CelebrationsLink(activity, 1);
        } else if (DeepLinkService.isProfileLink(uri) && !isAdmin) {
            return new ProfileRedirect(activity);
        }
        boolean isInboxDeeplink;
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            isInboxDeeplink = DeepLinkService.inboxPattern.matcher(path).matches();
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isInboxDeeplink");
            isInboxDeeplink = false;
        }
        if (isInboxDeeplink && !isAdmin) {
            return new InboxLink(activity);
        }
        boolean isPrepaidCardDeeplink;
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            isPrepaidCardDeeplink = DeepLinkService.reloadableCardPattern.matcher(path).matches();
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isPrepaidCardDeeplink");
            isPrepaidCardDeeplink = false;
        }
        // Prepaid-card paths are not gated by admin status, unlike the card link near the top,
        // which yields variant 0.
        if (isPrepaidCardDeeplink) {
            return new ReloadableCardLink(activity, 1);
        } else if (DeepLinkService.isAllieCheckInDeeplink(uri)) {
            return new AllieLink(activity);
        } else if (DeepLinkService.isRedeemLink(uri)) {
            return new TeyosProductLink(activity, 1);
        } else if (DeepLinkService.isMagicLink(uri)) {
            return new ViewUriRedirect(uri, activity);
        }
        boolean isContactUsDeeplink;
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            // find() accepts a match anywhere in the path, so the pattern need not cover the whole
            // path.
            isContactUsDeeplink = DeepLinkService.contactUsPattern.matcher(path).find();
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isContactUsDeeplink");
            isContactUsDeeplink = false;
        }
        if (isContactUsDeeplink) {
            return new ContactUsLink(activity);
        }
        // Unlike the other flags this one is preset to false, so the null branch only logs.
        boolean isRecentActivityLink = false;
        if (uri != null && uri.getPath() != null) {
            String path = uri.getPath();
            isRecentActivityLink = DeepLinkService.recentActivityPattern.matcher(path).matches();
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isRecentActivityLink");
        }
        if (isRecentActivityLink) {
            // A plain OsirisLink opens the home screen for recent-activity links.
            return new OsirisLink(activity, true);
        } else if (DeepLinkService.isPushNotificationsLink(uri)) {
            return new NewsfeedRedirect(activity);
        } else if (DeepLinkService.isMyTeamReportLink(uri)) {
            return new MenuTrayRedirect(activity);
        }
        // Reached when no check succeeds, including links whose only matching branch was excluded
        // for an admin or a disabled shop.
        return null;
    }
}
