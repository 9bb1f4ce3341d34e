/*
 * Holds WebViewFragment's one navigation argument, shouldRenderPDFManually, in a map keyed by its
 * name. fromBundle fills the map from a Bundle and uses false when the key is absent. equals,
 * hashCode and toString all work from that one value.
 */
package app.core;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Defines the arguments to be parsed for creating/launching the WebViewFragment.
 */
public final class WebViewFragmentArgs implements NavArgs
{
    public final HashMap arguments = new HashMap();

    public WebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebViewFragmentArgs result = new WebViewFragmentArgs();
        // Setting the class loader lets the Bundle unparcel values that use this app's classes
        // before any key is read.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("shouldRenderPDFManually")) {
            boolean shouldRenderPDFManually = bundle.getBoolean("shouldRenderPDFManually");
            result.arguments.put("shouldRenderPDFManually", shouldRenderPDFManually);
        } else {
            // An absent key stores false, so getShouldRenderPDFManually always has a Boolean to
            // unbox after fromBundle.
            result.arguments.put("shouldRenderPDFManually", false);
        }
        return result;
    }

    public boolean getShouldRenderPDFManually() {
        return (boolean) arguments.get("shouldRenderPDFManually");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs)object;
        // Two args are equal when both have or both lack the key and their flag values match.
        if (arguments.containsKey("shouldRenderPDFManually") != that.arguments.containsKey("shouldRenderPDFManually")) {
            return false;
        } else if (getShouldRenderPDFManually() != that.getShouldRenderPDFManually()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int flag;
        flag = this.getShouldRenderPDFManually() ? 1 : 0;
        // 31 + flag gives 32 for true and 31 for false, so equal args hash alike.
        return 31 + flag;
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs{" +
                "shouldRenderPDFManually=" + this.getShouldRenderPDFManually() +
                "}";
    }
}
