package app.api;

import app.criteria.Module;
import app.member2.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class FeedFilter  extends ApiHelper {

    /**
     * remove any items from our list that share this group
     *
     * @param items the list to filter
     * @param group filter out any items in this group
     * @return the new list
     */
    public static ArrayList<UserProfile> filterOut(List<UserProfile> items, Module group) {
        // Returns a new list in the original order and leaves the input unchanged; an empty input
        // gives an empty list.
        ArrayList<UserProfile> filtered = new ArrayList<>();

        for (UserProfile item : items) {
            if (!item.sharesGroupWith(group)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    /** True when one of the modules turns the given flag on (e.g. "allow_photo_upload"). */
    public static boolean hasUploadable(List<Module> modules, String flag) {
        for (Module module : modules) {
            if (module.getBoolean(flag)) {
                return true;
            }
        }
        return false;
    }
}
