package app.api;

import android.net.Uri;

public final class GroupRequests extends PromoProduct {
    /**
     * Only builds and returns the URL; nothing is enqueued. The group pk is sent twice, as
     * group_pk and as searchInGroups[].
     */
    public static String getGroup(String groupPk) {
        String groupUrl = NetworkHelper.buildUrl("/api/v2/group/get");
        Uri.Builder builder = Uri.parse(groupUrl).buildUpon();
        builder.appendQueryParameter("group_pk", groupPk)
                .appendQueryParameter("searchInGroups[]", groupPk)
                .appendQueryParameter("allowSelf", "false");
        groupUrl = builder.build().toString();
        return groupUrl;
    }
}
