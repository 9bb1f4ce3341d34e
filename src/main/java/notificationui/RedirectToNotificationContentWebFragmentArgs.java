/*
 * Navigation action for redirect_to_notificationContentWebFragment carrying one optional string
 * argument, uriData, held in a map. b builds the Bundle for the action. equals compares both
 * whether the key is present and its value. hashCode and toString combine the value with the
 * action id returned by a.
 */
package notificationui;

import android.os.Bundle;

import com.valbemex.client.R;

import java.util.HashMap;

import p4.w_2;

public final class RedirectToNotificationContentWebFragmentArgs
implements w_2 {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("uriData")) {
            bundle.putString("uriData", (String)this.arguments.get("uriData"));
        } else {
            // An absent key still writes uriData as null, so the Bundle always contains the key.
            bundle.putString("uriData", null);
        }
        return bundle;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RedirectToNotificationContentWebFragmentArgs.class == obj.getClass()) {
            RedirectToNotificationContentWebFragmentArgs redirectToNotificationContentWebFragmentArgs = (RedirectToNotificationContentWebFragmentArgs)obj;
            // A key set explicitly to null differs from an absent key here, although getUriData
            // returns null for both.
            if (this.arguments.containsKey("uriData") != redirectToNotificationContentWebFragmentArgs.arguments.containsKey("uriData")) {
                return false;
            }
            if (this.getUriData() != null ? !this.getUriData().equals(redirectToNotificationContentWebFragmentArgs.getUriData()) : redirectToNotificationContentWebFragmentArgs.getUriData() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "RedirectToNotificationContentWebFragment(actionId=" + this.a() + "){uriData=" + this.getUriData() + "}";
    }

    @Override
    public final int a() {
        return R.id.redirect_to_notificationContentWebFragment;
    }

    public final String getUriData() {
        return (String)this.arguments.get("uriData");
    }

    @Override
    public final int hashCode() {
        int uriHash = this.getUriData() != null ? this.getUriData().hashCode() : 0;
        // For example, with no uriData, uriHash is 0 and the result is 31 * 31 = 961 plus the
        // action id.
        return 31 * (uriHash + 31) + this.a();
    }
}
