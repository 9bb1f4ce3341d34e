/*
 * Navigation arguments holding one optional uriData string in a map. fromBundle fills it from a
 * Bundle, and equals, hashCode and toString read it back through getUriData.
 */
package app.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReloadableCardWebFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static ReloadableCardWebFragmentArgs fromBundle(Bundle bundle) {
        ReloadableCardWebFragmentArgs args = new ReloadableCardWebFragmentArgs();
        bundle.setClassLoader(ReloadableCardWebFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("uriData");
        HashMap values = args.values;
        if (containsKey) {
            values.put("uriData", bundle.getString("uriData"));
        } else {
            values.put("uriData", null);
        }
        return args;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (ReloadableCardWebFragmentArgs.class == c) {
                ReloadableCardWebFragmentArgs other = (ReloadableCardWebFragmentArgs) o;
                // Key presence is compared first because two cases look alike through getUriData:
                // an instance made with new has an empty map, while one holding uriData mapped to
                // null has the key. Both getters return null, yet the instances are unequal.
                if (this.values.containsKey("uriData") != other.values.containsKey("uriData")) {
                    return false;
                }
                if (getUriData() != null ? !getUriData().equals(other.getUriData()) : other.getUriData() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "ReloadableCardWebFragmentArgs{uriData=" + getUriData() + "}";
    }

    public final String getUriData() {
        return (String) this.values.get("uriData");
    }

    @Override
    public final int hashCode() {
        // A null uriData hashes to 31.
        return 31 + (getUriData() != null ? getUriData().hashCode() : 0);
    }
}
