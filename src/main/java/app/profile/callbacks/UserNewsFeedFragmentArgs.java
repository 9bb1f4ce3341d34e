/*
 * Carries the user news feed screen's navigation argument, a String stored under the key "userPK".
 * fromBundle stores null when the bundle lacks the key, so getUserPK returns null rather than
 * failing. equals first compares whether each map holds the key and then compares the strings;
 * hashCode and toString also go through getUserPK.
 */
package app.profile.callbacks;

import android.os.Bundle;

import java.util.HashMap;

public final class UserNewsFeedFragmentArgs implements p4.g_2 {
    public final HashMap arguments = new HashMap();

    public static UserNewsFeedFragmentArgs fromBundle(Bundle bundle) {
        UserNewsFeedFragmentArgs userNewsFeedFragmentArgs = new UserNewsFeedFragmentArgs();
        bundle.setClassLoader(UserNewsFeedFragmentArgs.class.getClassLoader());
        // A key that is present with a null value and an absent key both end up as a null entry.
        if (bundle.containsKey("userPK")) {
            userNewsFeedFragmentArgs.arguments.put("userPK", bundle.getString("userPK"));
        } else {
            userNewsFeedFragmentArgs.arguments.put("userPK", null);
        }
        return userNewsFeedFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserNewsFeedFragmentArgs userNewsFeedFragmentArgs = (UserNewsFeedFragmentArgs) obj;
        if (this.arguments.containsKey("userPK") != userNewsFeedFragmentArgs.arguments.containsKey("userPK")) {
            return false;
        }
        if (getUserPK() != null ? !getUserPK().equals(userNewsFeedFragmentArgs.getUserPK()) : userNewsFeedFragmentArgs.getUserPK() != null) {
            return false;
        }
        return true;
    }

    public final String getUserPK() {
        return (String) this.arguments.get("userPK");
    }

    @Override
    public final int hashCode() {
        // Example: userPK "7" gives 31 + 55 = 86, and null gives 31.
        return 31 + (getUserPK() != null ? getUserPK().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserNewsFeedFragmentArgs{userPK=" + getUserPK() + "}";
    }
}
