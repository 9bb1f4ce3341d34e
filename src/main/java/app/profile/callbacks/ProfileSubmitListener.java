/*
 * Reloads the profile of the captured fragment whenever a key and a bundle arrive.
 */
package app.profile.callbacks;

import android.os.Bundle;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSubmitListener extends Lambda implements Function2 {
    public final OsirisProfileFragment fragment;

    public ProfileSubmitListener(OsirisProfileFragment fragment) { super(2); this.fragment = fragment; }

    @Override
    public Object invoke(Object key, Object bundle) {
        // Both arguments are only null-checked. Neither the key nor any bundle value is read, so
        // every call reloads the profile whatever the content.
        Intrinsics.checkNotNullParameter((String) key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Bundle) bundle, "<anonymous parameter 1>");
        OsirisProfileFragment.reloadProfile(fragment);
        return Unit.INSTANCE;
    }

}
