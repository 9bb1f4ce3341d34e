package app.api;

import android.net.Uri;

import app.analytics.Logger;
import app.osiris.OsirisUiUtils;
import app.data.Product;
import featureflag.service.FeatureFlags;
import json.LibraryInfoAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * Class providing helper methods for determining link types
 */
public final class DeepLinkService {

  // Regex
  public static final Pattern awardNominatePattern = Pattern.compile("/+award/(\\d+)(?:/nominate/(\\d+))");
  /**
   * Used with find() below, so this matches any path that contains "/award", including nominate
   * paths.
   */
  public static final Pattern awardPattern = Pattern.compile("/+award/*");
  public static final Pattern activatePattern = Pattern.compile("/+activate$");
  public static final Pattern passwordResetPattern = Pattern.compile("/+password_reset$");
  public static final Pattern newPasswordPattern = Pattern.compile("/+new-password$");
  public static final Pattern newPasswordPathPattern = Pattern.compile("/+new-password(/.*)");
  public static final Pattern rewardCardPattern = Pattern.compile("/+reward_card/*$");
  public static final Pattern catalogPattern = Pattern.compile("/+catalog/*");
  public static final Pattern catalogTagPattern = Pattern.compile("/+catalog/tag/.*");
  public static final Pattern catalogDetailPattern = Pattern.compile("/+catalog/detail/+\\d+/*");
  public static final Pattern catalogShoppingCartPattern = Pattern.compile("/+catalog/shopping_cart/*");
  public static final Pattern orderStatusPattern = Pattern.compile("/+orders/status/.*");
  public static final Pattern cardPattern = Pattern.compile("/+card/.*");
  public static final Pattern privateCardPattern = Pattern.compile("/+card/private/.*");
  /**
   * Matches either the bare path with optional trailing slashes or two further segments of word
   * characters or spaces. Either segment may be empty, as in "/upcoming_celebrations/team/Sales".
   */
  public static final Pattern upcomingCelebrationsPattern = Pattern.compile("/+upcoming_celebrations(?:/*|(?:/([\\w\\s]*)/([\\w\\s]*))?)");
  public static final Pattern recognizePattern = Pattern.compile("/+recognize");
  public static final Pattern recognizeUserPattern = Pattern.compile("/+recognize/user/\\d+(,\\d+)*");
  public static final Pattern resultsDriverPattern = Pattern.compile("/+results_driver(?:/private)?/+(\\d+)/*");
  /**
   * The separator before "campaign" may be a slash or '#', so this must be matched against the
   * path with its fragment, as in "/results_driver/12#campaign/34".
   */
  public static final Pattern resultsDriverCampaignPattern = Pattern.compile("/+results_driver(?:/private)?/+(\\d+)(?:[/#]+)campaign/+(\\d+)/*");
  /**
   * At least one character must follow the id, so "/event/5" alone does not match.
   */
  public static final Pattern eventPattern = Pattern.compile("/+event/+\\d+/(.+)");
  public static final Pattern commentPattern = Pattern.compile("/+comment/+(\\d+)/+(\\d+)");
  public static final Pattern emailMessagePattern = Pattern.compile("/user/mark_message_from_email/.*");
  public static final Pattern boostEventEmailPattern = Pattern.compile("/module/boost/boost_event_from_email/.*");
  public static final Pattern memberDetailsPattern = Pattern.compile("/+member_details/*");
  /**
   * Unlike most patterns here, this allows only a single leading slash.
   */
  public static final Pattern profilePattern = Pattern.compile("/profile(/.*)?");
  public static final Pattern profileNamePronunciationPattern = Pattern.compile("/+profile/name_pronunciation");
  public static final Pattern inboxPattern = Pattern.compile("/+inbox");
  public static final Pattern reloadableCardPattern = Pattern.compile("/+reloadable_card");
  public static final Pattern recentActivityPattern = Pattern.compile("/+recent_activity");
  public static final Pattern checkinsPattern = Pattern.compile("/+checkins");
  public static final Pattern staticContentPattern = Pattern.compile("/+static_content/.*");
  public static final Pattern contactUsPattern = Pattern.compile("/+contact_us/.*");
  public static final Pattern pushNotificationsPattern = Pattern.compile("/user/push_notifications");
  public static final Pattern yosRedeemPattern = Pattern.compile("/yos/redeem/(\\d+)/*");
  /**
   * "catalog" may appear once or twice, followed by "redeem_token" or "token".
   */
  public static final Pattern catalogRedeemTokenPattern = Pattern.compile("/catalog(?:/catalog)?/(?:redeem_token|token)/(\\d+)/*");
  public static final Pattern myTeamReportPattern = Pattern.compile("/my_team_report");
  public static final Pattern myTeamQuicklinkPattern = Pattern.compile("/+quicklink/myTeam/*");

  /**
   * Removes a trailing colon from input strings
   */
  public static String stripTrailingColon(String input) {
    // Removes only one colon, so "123::" becomes "123:". Null is returned as null.
    String stripped = input;
    if (input != null && input.endsWith(":")) {
      stripped = input.substring(0, input.length() - 1);
    }
    return stripped;
  }

  /**
   * Removes every trailing slash. Unlike stripTrailingColon, null becomes "".
   */
  public static String stripTrailingSlashes(String input) {
    if (input != null) {
      Pattern pattern = Pattern.compile("/+$");
      Matcher matcher = pattern.matcher(input);
      return matcher.replaceAll("");
    }
    return "";
  }

  /**
   * Returns a card path
   */
  public static String getCardPath(Uri uri) {
    if (!matchesCardLink(uri)) {
      return "";
    }
    Pattern cardPathPattern;

    String fullPath = uri.getPath();
    // The private form is checked first because "/card/private/..." also fits the general card
    // pattern and would otherwise read "private" as the id.
    Matcher m = privateCardPattern.matcher(fullPath);
    if (m.matches()) {
      cardPathPattern = Pattern.compile("/+card/private/+[0-9]+/(.+)");
    } else {
      cardPathPattern = Pattern.compile("/+card/+[0-9]+/(.+)");
    }
    // The greedy group takes the rest of the path, so "/card/private/42/foo/" gives "foo/", which
    // is then trimmed to "foo".
    Matcher matcher = cardPathPattern.matcher(uri.getPath());
    if (matcher.matches()) {
      return stripTrailingSlashes(matcher.group(1));
    }
    return "";
  }

  /**
   * Returns a card id
   */
  public static String getCardId(Uri uri) {
    if (!matchesCardLink(uri)) {
      return "";
    }
    Pattern cardIdPattern;

    String fullPath = uri.getPath();
    Matcher m = privateCardPattern.matcher(fullPath);
    if (m.matches()) {
      cardIdPattern = Pattern.compile("/+card/private/+([0-9]+)/.*");
    } else {
      cardIdPattern = Pattern.compile("/+card/+([0-9]+)/.*");
    }
    // The id must be followed by a slash, so "/card/42" gives "" while "/card/42/x" gives "42".
    Matcher matcher = cardIdPattern.matcher(uri.getPath());
    if (matcher.matches()) {
      return stripTrailingSlashes(matcher.group(1));
    }
    return "";
  }

  /**
   * Returns an event id
   */
  public static String getEventId(Uri uri) {
    if (!isEventAnyLink(uri)) {
      return "";
    }

    Pattern eventPattern;

    String fullPath = uri.toString();
    // The choice looks at the whole URI string, but matching below runs on the path only.
    if (fullPath.contains("boost_event_from_email")) {
      eventPattern = Pattern.compile("/+module/boost/boost_event_from_email/+([0-9]+).*");
    } else {
      eventPattern = Pattern.compile("/+event/+([0-9]+)/.*");
    }
    Matcher matcher = eventPattern.matcher(uri.getPath());
    if (matcher.matches()) {
      return stripTrailingSlashes(matcher.group(1));
    }
    // Access-key event links carry the id in the eventPK query parameter instead. A trailing colon
    // is removed from it.
    if (isEventWithAccessKeyLink(uri)) {
      return stripTrailingColon(uri.getQueryParameter("eventPK"));
    }
    return "";
  }

  public static String getPathWithFragment(Uri uri) {
    String path = "";
    if (uri != null && uri.getPath() != null) {
      path = uri.getPath();
      String fragment = uri.getFragment();
      if (fragment != null) {
        // Appended after '#', so patterns such as the campaign link can match across the fragment.
        path += "#" + fragment;
      }
    }
    return path;
  }

  /**
   * Returns a product id
   */
  public static Product getCatalogProductId(Uri uri) {
    // A Product is always returned. Its id stays "" unless the link is a product-detail link.
    Product product = new Product();
    String productId = "";
    Matcher matcher;
    if (isCatalogProductDetailsLink(uri)) {
      matcher = Pattern.compile("/+catalog/detail/+([0-9]+)/*").matcher(uri.getPath());
      if (matcher.matches()) {
        productId = stripTrailingSlashes(matcher.group(1));
      }
    }
    try {
      product.put(Product.PK_KEYS[0], productId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return product;
  }

  /**
   * Gets RedeemId from uri.
   */
  public static int getRedeemId(Uri uri) {
    int redeemId = 0;
    if (!isRedeemLink(uri)) {
      return redeemId;
    }
    String fullPath = uri.getPath();
    Matcher yosRedeemMatcher = yosRedeemPattern.matcher(fullPath);
    Matcher storePlatformRedeemMatcher = catalogRedeemTokenPattern.matcher(uri.getPath());
    // The yos form is tried first. Non-redeem links return 0.
    if (yosRedeemMatcher.matches()) {
      redeemId = OsirisUiUtils.parseIntOrZero(yosRedeemMatcher.group(1));
    } else if (storePlatformRedeemMatcher.matches()) {
      redeemId = OsirisUiUtils.parseIntOrZero(storePlatformRedeemMatcher.group(1));
    }
    return redeemId;
  }

  /**
   * Returns a boolean whether the link is an Allie check-in deeplink:
   * a check-ins link, or a recent activity link with a check_in query parameter
   *
   * @return true when uri is not null and uri is a link to check in page, false otherwise
   */
  public static boolean isAllieCheckInDeeplink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      boolean isCheckinsLink = false;
      Matcher m = recentActivityPattern.matcher(fullPath);
      if (m.matches()) { // check-ins link via recent activity
        // A recent-activity path counts only when a check_in parameter is present. Its value is
        // not read.
        isCheckinsLink = uri.getQueryParameterNames().contains("check_in");
      } else { // check-ins link
        isCheckinsLink = checkinsPattern.matcher(fullPath).matches();
      }
      return isCheckinsLink;
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isAllieCheckInDeeplink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a catalog link
   * Only catalog link works.
   *
   * @return true when uri is not null and uri is a link to the Catalog, false otherwise
   */
  public static boolean isCatalogLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return catalogPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isCatalogLink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a catalog tag link
   *
   * @return true when uri is not null and uri is a link to a tag in the Catalog, false otherwise
   */
  public static boolean isCatalogPillarLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return catalogTagPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isCatalogPillarLink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a catalog product details link
   *
   * @return true when uri is not null and uri is a link to a product details in the Catalog,
   * false otherwise
   */
  public static boolean isCatalogProductDetailsLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return catalogDetailPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isCatalogProductDetailsLink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a catalog shopping cart link
   *
   * @return true when uri is not null and uri is a link to shopping cart in the Catalog, false
   * otherwise
   */
  public static boolean isCatalogShoppingCartLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return catalogShoppingCartPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isCatalogShoppingCartLink");
    return false;
  }

  /**
   * Returns whether the link is a card link
   */
  public static boolean matchesCardLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      return LibraryInfoAdapter.matchesUriPath(uri, cardPattern);
    }
    return false;
  }

  /**
   * Returns a boolean whether the link is a link to an email message
   */
  public static boolean isEmailMessageLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return emailMessagePattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isEmailMessageLink");
    return false;
  }

  /**
   * Returns whether the link is an event link
   */
  public static boolean isEventAnyLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      return LibraryInfoAdapter.matchesUriPath(uri, eventPattern) ||
        LibraryInfoAdapter.matchesUriPath(uri, boostEventEmailPattern) ||
        isEventWithAccessKeyLink(uri);
    }
    return isEventWithAccessKeyLink(uri);
  }

  /**
   * Returns whether the link is an event with accesskey link
   */
  public static boolean isEventWithAccessKeyLink(Uri uri) {
    if (uri == null || uri.getPath() == null) {
      return false;
    }
    List<String> requiredParams = Arrays.asList(new String[]{"eventPK", "accessKey"});
    // "event" may appear anywhere in the path, and both parameters only have to be present, not
    // non-empty.
    return uri.getPath().contains("event") && uri.getQueryParameterNames().containsAll(requiredParams);
  }

  /**
   * Returns the access key an event link carries for anonymous viewing, or null without one.
   */
  public static String getAccessKey(Uri uri) {
    return uri.getQueryParameter("accessKey");
  }
  
  /**
   * Returns a boolean whether the link is a My Team Report link
   *
   * @return true when uri is not null and uri is a link to the My Team Report, false otherwise
   */
  public static boolean isMyTeamReportLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return myTeamReportPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isMyTeamReportLink");
    return false;
  }

  /**
   * Returns whether the link is an Order Status link
   */
  public static boolean isOrderStatusLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      return LibraryInfoAdapter.matchesUriPath(uri, orderStatusPattern);
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null/invalid in DeepLinkService.isOrderStatusLink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a link to the profile
   *
   * @return true when uri is not null and uri is a link to profile, false otherwise
   */
  public static boolean isProfileLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return profilePattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isProfileLink");
    return false;
  }

  /**
   * Returns a boolean whether the deeplink is a deeplink to award/award nominate/static content
   *
   * @return true when uri is not null and uri is a link to a program deep link page, false otherwise
   */
  public static boolean isProgramMenuDeeplink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      // The award check uses find() while the others use matches(), so any path containing
      // "/award" qualifies.
      return staticContentPattern.matcher(fullPath).matches()
          || awardNominatePattern.matcher(fullPath).matches()
          || awardPattern.matcher(fullPath).find();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isProgramMenuDeeplink");
    return false;
  }

  public static boolean isMagicLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      // the listen/ prefix is only expected while the new route flag is off
      StringBuilder regexPatternBuilder = new StringBuilder("/*");
      if (!FeatureFlags.areAllEnabled("mobile-listen-use-new-route")) {
        regexPatternBuilder.append("listen/");
      }
      regexPatternBuilder.append("magic/*");
      return Pattern.compile(regexPatternBuilder.toString()).matcher(fullPath).find();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in " +
      "DeepLinkService.isAllieCheckInDeeplink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a push notifications link
   *
   * @return true when uri is not null and uri is a link to push notifications, false otherwise
   */
  public static boolean isPushNotificationsLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return pushNotificationsPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isPushNotificationsLink");
    return false;
  }

  /**
   * Returns a boolean whether the link is a Recognize link
   *
   * @return true when uri is not null and uri is a link to the Recognize, false otherwise
   */
  public static boolean isRecognizeWithUsersLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      // Accepts one or more comma-separated numeric ids, as in "/recognize/user/12,34".
      return recognizeUserPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isRecognizeWithUsersLink");
    return false;
  }

  /**
   * Returns whether the link is a results.driver link
   */
  public static boolean isResultsDriverLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      return LibraryInfoAdapter.matchesUriPath(uri, resultsDriverPattern);
    }
    return false;
  }

  /**
   * Returns whether the link is a Redeem Token Link
   */
  public static boolean isRedeemLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      return LibraryInfoAdapter.matchesUriPath(uri, yosRedeemPattern) ||
        LibraryInfoAdapter.matchesUriPath(uri, catalogRedeemTokenPattern);
    }
    return false;
  }

  /**
   * Returns a boolean whether the link is an upcoming_celebrations link
   * supports searchKey and Hierarchy
   *
   * @return true when uri is not null and uri is a link to upcoming_celebrations page, false otherwise
   */
  public static boolean isUpcomingCelebrationsLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      String fullPath = uri.getPath();
      return upcomingCelebrationsPattern.matcher(fullPath).matches();
    }
    Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isUpcomingCelebrationsLink");
    return false;
  }

  /**
   * Returns whether the link is a results.driver campaign link
   */
  public static boolean isResultsDriverCampaignLink(Uri uri) {
    if (uri != null && uri.getPath() != null) {
      // The fragment is included because the campaign part may follow '#'.
      String fullPath = getPathWithFragment(uri);
      return resultsDriverCampaignPattern.matcher(fullPath).matches();
    }
    return false;
  }
}
