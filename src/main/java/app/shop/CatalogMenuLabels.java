/*
 * Picks the display label of a catalog navigation menu item for a given locale. The item is a
 * GraphQL union, so the code finds the first variant that is present and scans only that variant's
 * localizations. Each localization's locale is normalized through normalizeLocale before it is
 * compared. The first match wins, and "" is returned when nothing matches.
 */
package app.shop;

import com.valbemex.client.graphql.CatalogNavigationMenuQuery;

import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;

import featureflag.service.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogMenuLabels {

    @NonNull
    public static String normalizeLocale(@NonNull String locale) {
        // Locale.forLanguageTag followed by toString turns the hyphenated tag "en-US" into
        // "en_US". An unparsable tag yields an empty locale, whose string is "".
        String tag = Locale.forLanguageTag(locale).toString();
        return tag;
    }

    @NonNull
    public static String getLocalizedLabel(@NonNull CatalogNavigationMenuQuery.CatalogNavigationMenuItem item, @NonNull String localeCode) {
        List<CatalogNavigationMenuQuery.Localization7> localizations7;

        List<CatalogNavigationMenuQuery.Localization4> localizations4;
        List<CatalogNavigationMenuQuery.Localization> localizations = null;
        // The variants are tried in a fixed order: category, URL, divider, tag search, then live
        // integration. Only the first variant that is present is scanned, and a match in a later
        // variant is never reached.
        if (item.getOnCatalogCategoryMenuItem() != null) {
            localizations = item.getOnCatalogCategoryMenuItem().getLocalizations();
            if (localizations != null) {
                for (CatalogNavigationMenuQuery.Localization localizationItem : localizations) {
                    if (Intrinsics.areEqual(normalizeLocale(localizationItem.getLocale()), localeCode)) {
                        return localizationItem.getLabel();
                    }
                }
            }
        } else if (item.getOnCatalogUrlMenuItem() != null) {
            List<CatalogNavigationMenuQuery.Localization5> localizations5 = item.getOnCatalogUrlMenuItem().getLocalizations();
            if (localizations5 != null) {
                for (CatalogNavigationMenuQuery.Localization5 localizationItem : localizations5) {
                    if (Intrinsics.areEqual(normalizeLocale(localizationItem.getLocale()), localeCode)) {
                        return localizationItem.getLabel();
                    }
                }
            }
        } else if (item.getOnCatalogDividerMenuItem() != null) {
            localizations7 = item.getOnCatalogDividerMenuItem().getLocalizations();
            if (localizations7 != null) {
                for (CatalogNavigationMenuQuery.Localization7 localizationItem : localizations7) {
                    if (Intrinsics.areEqual(normalizeLocale(localizationItem.getLocale()), localeCode)) {
                        return localizationItem.getLabel();
                    }
                }
            }
        } else if (item.getOnCatalogTagSearchMenuItem() != null) {
            localizations4 = item.getOnCatalogTagSearchMenuItem().getLocalizations();
            if (localizations4 != null) {
                for (CatalogNavigationMenuQuery.Localization4 localizationItem : localizations4) {
                    if (Intrinsics.areEqual(normalizeLocale(localizationItem.getLocale()), localeCode)) {
                        return localizationItem.getLabel();
                    }
                }
            }
        } else if (FeatureFlags.areAllEnabled("MOBILE-PRODEV-71017-MARKETPLACE-SWAG") && item.getOnCatalogLiveIntegrationMenuItem() != null) {
            // This branch runs only when the feature flag is on. Otherwise a live-integration item
            // falls through and gets "".
            List<CatalogNavigationMenuQuery.Localization6> localizations6 =
                    item.getOnCatalogLiveIntegrationMenuItem().getLocalizations();

            if (localizations6 != null) {
                for (CatalogNavigationMenuQuery.Localization6 localizationItem : localizations6) {
                    if (Intrinsics.areEqual(normalizeLocale(localizationItem.getLocale()), localeCode)) {
                        return localizationItem.getLabel();
                    }
                }
            }
        }

        // This is returned when no variant is present, when the present variant has no
        // localizations, or when no locale matches.
        return "";
    }
}
