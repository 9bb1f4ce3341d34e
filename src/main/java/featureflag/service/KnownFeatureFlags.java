/*
 * Fixed allow-list of flag names that FeatureFlags filters every loaded or cached flag set
 * against, so a flag can be reported enabled only once its exact name is added to this list.
 */
package featureflag.service;

import kotlin.collections.SetsKt;

import java.util.Set;

/**
 * Names are compared as exact, case-sensitive strings, so each entry must match the stored
 * spelling character for character.
 */
public final class KnownFeatureFlags {

    // Enabled flags that are not listed here are ignored.
    public static final Set<String> knownFlags = SetsKt.setOf(new String[]{"mobile-android-aexp-pfa-switch", "mobile-listen-use-new-route", "mobile-purchase-power-parity", "mobile-pfa-ratings-module", "mobile-aexp-ratings-module", "mobile-promo-code", "SYSTEM-SEARCH-MICRO-23184-ENABLE-GLOBAL-SEARCH", "PRODEV-69439-ANDROID-PERSISTENT-SESSION-LOGGING", "MOBILE-PRODEV-69408-MARKETPLACE-RDM", "MOBILE-PRODEV-69592-UAIRSHIP-TO-ITERABLE-MIGRATION", "INTERACTIONS-MEMBER-PROFILE-AXP-21483-HIDE-PRONOUN", "MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE", "MOBILE-PRODEV-70192-UPDATED-VEGC-ENDPOINT-SUPPORT", "MOBILE-PRODEV-70215-NATIVE-HIGHLIGHTS", "PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING", "MOBILE-PRODEV-70508-MARK-NEWSFEED-EVENTS-AS-SEEN", "MOBILE-PRODEV-70458-WISH-LIST", "MOBILE-PRODEV-70531-REACTIONS", "MOBILE-PRODEV-70817-PENDING-POINTS", "MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION", "MOBILE-PRODEV-71017-MARKETPLACE-SWAG"});
}
