/*
 * Click callback for search results that opens the profile screen when the clicked item is a
 * member.
 */
package osiris.search.listeners;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.search.ui.OsirisSearchFragment;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileAction extends Lambda implements Function2 {
    public final OsirisSearchFragment fragment;

    public OpenProfileAction(OsirisSearchFragment osirisSearchFragment) {
        super(2);
        this.fragment = osirisSearchFragment;
    }

    @Override // xq.Function2
    public Object invoke(Object view, Object obj) {
        Intrinsics.checkNotNullParameter((View) view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(obj, "data");
        // The view argument is unused and any other item type is ignored; a member is handed to
        // the navigate call under the key "osirisMember".
        if (obj instanceof OsirisMember) {
            androidx.appcompat.widget.l_2.n(this.fragment).navigate(R.id.action_global_profileFragment, m3.d_2.a(new Pair<>("osirisMember", obj)), null);
        }
        // Returns Unit in every case, because the Function2 contract requires a value.
        return Unit.INSTANCE;
    }
}
