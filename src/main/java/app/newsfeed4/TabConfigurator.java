/*
 * Sets the label and optional icon of each tab in a two-tab user list as the tab mediator builds
 * it. For fragment type 1, the tabs are text-only, with suggested and following titles. For any
 * other type, each tab shows a count from the social count data at that position, with a like icon
 * for the LOVE entry and a boost icon otherwise.
 */
package app.newsfeed4;

import android.widget.ImageView;
import android.widget.TextView;

import checks.Preconditions;
import kotlin.collections.CollectionsKt;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout;
import com.google.android.material.tabs.TabLayout;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    public final com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout listView;
    public final com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.ListOfUsersWithTwoTabsData data;
    public final int fragmentType;

    public TabConfigurator(int fragmentType, com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout listView, com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.ListOfUsersWithTwoTabsData data) {
        this.fragmentType = fragmentType;
        this.listView = listView;
        this.data = data;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int defaultValue = com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.DEFAULT_VALUE;
        com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout listView = this.listView;
        com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.ListOfUsersWithTwoTabsData tabsData = this.data;
        Intrinsics.checkNotNullParameter(listView, "this$0");
        Preconditions.checkEnumNotNull(this.fragmentType, "$currentFragment");
        Intrinsics.checkNotNullParameter(tabsData, "$data");
        boolean showIcon = true;
        boolean isLove;
        String s;
        // Position 0 gets the suggested title and position 1 the following title; any other
        // position gets an empty title, and none of them shows an icon.
        if (fragmentType == 1) {

            if (position != 0) {
                if (position != 1)
                    s = "";
                else {
                    s = listView.getContext().getString(R.string.following_follow);
                }
            } else {
                s = listView.getContext().getString(R.string.suggested_follow);
            }

            Intrinsics.checkNotNullExpressionValue(s, "{\n                //This…          }\n            }");
            isLove = false;
            showIcon = false;

        } else {
            com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.SocialCountTab love = com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE;
            // getOrNull returns null past the end of counts, and such a position falls back to
            // LOVE with count 0, so it shows "0" with the like icon. For example, counts [(LOVE,
            // 5), (another tab, 3)] at position 1 give "3" with the boost icon.
            Pair pair = (Pair) CollectionsKt.getOrNull(tabsData.socialCountData.counts, position);
            if (pair == null)
                pair = new Pair<>(love, 0);
            isLove = pair.getFirst() == love;
            s = String.valueOf(((Number) pair.getSecond()).intValue());
        }

        // The custom layout must contain both the title view and logoBeforeText. The icon is made
        // visible only in count mode, so in text-only mode it keeps whatever visibility the layout
        // declares.
        tab.setCustomView(R.layout.notification_tab_item);
        ((TextView) tab.view.findViewById(com.yalantis.ucrop.R.id.title)).setText(s);

        if (showIcon) {
            ImageView logoBeforeText = (ImageView) tab.view.findViewById(R.id.logoBeforeText);
            if (isLove) {
                logoBeforeText.setImageResource(R.drawable.ic_like_count);
                logoBeforeText.setContentDescription(listView.getContext().getString(R.string.liked_by_icon));
            } else {
                logoBeforeText.setImageResource(R.drawable.ic_boost_count);
                logoBeforeText.setContentDescription(listView.getContext().getString(R.string.boosted_by_icon));
            }

            logoBeforeText.setVisibility(0);
        }
    }
}
