/*
 * Handles menu clicks whose data is a string key. "profilePage" opens the profile screen for the
 * current member unless the member is shop-only, and it records a menu analytics event.
 * "closeMenu" sends shop-only members to the shop destination and pops the back stack for everyone
 * else. Any other key does nothing.
 */
package menu;

import android.view.View;

import app.analytics.AnalyticsEvents;

import app.di2.MainApplication;

import app.member2.CurrentMember;

import app.osiris.OsirisUiUtils;

import com.valbemex.client.R;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.Pair;
import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda<Unit> implements Function2<View, Object, Unit> {
    public final MenuFragment fragment;

    public MenuActionHandler(MenuFragment menuFragment) {
        super(2);
        this.fragment = menuFragment;
    }

    @Override
    public final Unit invoke(View obj, Object obj2) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(obj2, "data");
        // areEqual compares by equals, so data that is not one of the two strings simply matches
        // neither branch.
        if (Intrinsics.areEqual(obj2, "profilePage")) {
            int defaultIndex = MenuFragment.DEFAULT_INDEX;
            this.fragment.getClass();
            CurrentMember currentMember = MainApplication.settings;
            if (!currentMember.isShopOnly()) {
                NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
                Pair[] arguments = new Pair[1];
                // The navigation argument is an OsirisMember filled from the current member
                // settings and passed under the key osirisMember.
                OsirisMember member = new OsirisMember().setOsirisMemberFromCurrentMember(currentMember);
                arguments[0] = new Pair<>("osirisMember", member);
                navController.navigate(R.id.action_global_profileFragment, m3.d_2.a(arguments), null);
                // Tracking happens only after navigation is requested, so shop-only members
                // produce no event.
                AnalyticsEvents.trackMenuItemClick(3, "AEXP (Android)");
            }
        } else if (Intrinsics.areEqual(obj2, "closeMenu")) {
            int defaultIndex = MenuFragment.DEFAULT_INDEX;
            this.fragment.getClass();
            if (MainApplication.settings.isShopOnly()) {
                OsirisUiUtils.navigateSafely(androidx.appcompat.widget.l_2.n(this.fragment),
                        new p4.a_2(R.id.navigate_to_shop_compose));
            } else {
                // Members who are not shop-only leave the menu by returning to the previous back
                // stack entry.
                androidx.appcompat.widget.l_2.n(this.fragment).popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
