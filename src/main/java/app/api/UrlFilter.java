package app.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.portal.MenuItem2;

/**
 * Filters portal menu items for display. Items are expected to be MenuItem2 and to return a
 * non-null sub-item list.
 */
public final class UrlFilter extends BaseHelper {
    /**
     * matches() must cover the whole path, hence the leading and trailing ".*". For example,
     * "/v1/external-connections/perks/42" matches, but a path ending in "perks" with no slash
     * after it does not.
     */
    public static final Pattern perksPattern = Pattern.compile(".*external-connections/perks/.*");
    public static final Pattern partnerLoginPattern = Pattern.compile("https://rewards\\.giftshop\\.example/*\\?username=.+&token=.+");

    /**
     * Keeps menu items that have sub-items or a URL, dropping external URLs without scheme or host
     * unless they point to a perks path.
     *
     * @param menuItems menu items to filter
     * @return filtered items
     */
    public static ArrayList filterItems(List menuItems) {
        ArrayList filteredItems = new ArrayList();

        if (menuItems == null)
            return filteredItems;

        for (MenuItem2 item : (List<MenuItem2>) menuItems) {
            // An item with sub-items is kept even when its URL is empty or malformed.
            if (!item.getSubMenuItems().isEmpty())
                filteredItems.add(item);
            else if (!TextUtils.isEmpty(item.getUrl())) {
                Uri parsedMenuUri = Uri.parse(item.getUrl());
                // Skip external URLs that lack a scheme or host, except perks paths
                if (!item.getBoolean("isExternalURL")
                        || (!TextUtils.isEmpty(parsedMenuUri.getScheme()) && !TextUtils.isEmpty(parsedMenuUri.getHost()))
                        || isPerksPath(parsedMenuUri.getPath())) {
                    filteredItems.add(item);
                }
            }
        }

        return filteredItems;
    }

    /** The same as filterItems. */
    public static ArrayList filter(List menuItems) {
        return filterItems(menuItems);
    }

    /**
     * A null or empty path is never a perks path.
     */
    public static boolean isPerksPath(String path) {
        return !TextUtils.isEmpty(path) && perksPattern.matcher(path).matches();
    }

    /**
     * RequestDispatcher never sends a rejected URL: one that is empty, is not http or https, or
     * names no host.
     */
    public static boolean isRejected(String url) {
        if (TextUtils.isEmpty(url))
            return true;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                || TextUtils.isEmpty(uri.getHost());
    }
}
