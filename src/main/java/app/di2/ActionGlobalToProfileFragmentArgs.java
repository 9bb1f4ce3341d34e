/*
 * Navigation directions for the global profile action: callers put the member into arguments, and
 * getArguments packs it into a Bundle for the navigation library, as a Parcelable or else as a
 * Serializable, depending on what OsirisMember implements.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * The graph's global action to the profile screen, with the member to show under "osirisMember"
 * (the key the profile destination reads).
 */
public final class ActionGlobalToProfileFragmentArgs implements NavDirections {
    /**
     * Raw map keyed by argument name; getArguments reads only "osirisMember", and a missing entry
     * counts as null.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_global_profileFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        OsirisMember osirisMember = (OsirisMember) arguments.get("osirisMember");
        // A null member is stored as a null Parcelable, so the key is present even when no member
        // was set.
        if (Parcelable.class.isAssignableFrom(OsirisMember.class) || osirisMember == null) {
            result.putParcelable("osirisMember", (Parcelable) Parcelable.class.cast(osirisMember));
        } else if (Serializable.class.isAssignableFrom(OsirisMember.class)) {
            result.putSerializable("osirisMember", (Serializable) Serializable.class.cast(osirisMember));
        } else {
            throw new UnsupportedOperationException(OsirisMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }
}
