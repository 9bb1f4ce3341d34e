/*
 * Navigation directions for the reloadable card web action. They carry one optional uriData string
 * in a map, which getArguments turns into a Bundle and which equals and hashCode compare.
 */
package menu;

import android.os.Bundle;


import com.valbemex.client.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ReloadableCardWebArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key is always written, as null when it is absent, so the destination always finds
        // uriData.
        if (hashMap.containsKey("uriData")) {
            bundle.putString("uriData", (String) hashMap.get("uriData"));
        } else {
            bundle.putString("uriData", null);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ReloadableCardWebArgs.class == obj.getClass()) {
            ReloadableCardWebArgs reloadableCardWebArgs = (ReloadableCardWebArgs) obj;
            // A stored null and an absent key both read as null, so key presence is compared first
            // to keep those two cases unequal.
            if (this.arguments.containsKey("uriData") != reloadableCardWebArgs.arguments.containsKey("uriData")) {
                return false;
            }
            return getUriData() == null ? reloadableCardWebArgs.getUriData() == null : getUriData().equals(reloadableCardWebArgs.getUriData());
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_reloadableCardWebFragment;
    }

    public final String getUriData() {
        return (String) this.arguments.get("uriData");
    }

    public final int hashCode() {
        // Example: with no URI the hash is (0 + 31) * 31 = 961, plus the action id.
        return ((getUriData() != null ? getUriData().hashCode() : 0) + 31) * 31 + R.id.action_to_reloadableCardWebFragment;
    }

    public final String toString() {
        return "ActionToReloadableCardWebFragment(actionId=2131361919){uriData=" + getUriData() + "}";
    }
}
