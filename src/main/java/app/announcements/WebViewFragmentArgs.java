/*
 * Navigation action to the web view screen, carrying one boolean, shouldRenderPDFManually, in a
 * raw map. a() returns the action's resource id and b() builds the argument Bundle, writing false
 * when the key was never set. The getter unboxes the map value directly, so it needs the key to
 * have been put first. equals, hashCode and toString all call the getter and share that
 * precondition.
 */
package app.announcements;

import android.os.Bundle;

import com.valbemex.client.R;

import java.util.HashMap;

import p4.w_2;

public final class WebViewFragmentArgs implements w_2 {

    public final HashMap values = new HashMap();

    public WebViewFragmentArgs() {
    }

    @Override
    public int a() {
        return R.id.action_announcementDetailsFragment_to_webViewFragment;
    }

    public boolean getShouldRenderPdfManually() {
        // Unboxing a missing value throws NullPointerException, unlike b(), which falls back to
        // false.
        return ((Boolean) values.get("shouldRenderPDFManually"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) 
            return true;
        if (object == null || getClass() != object.getClass()) 
            return false;
        WebViewFragmentArgs other = (WebViewFragmentArgs) object;
        // Key presence is compared first; the flag values are compared only when both instances
        // agree on it.
        if (values.containsKey("shouldRenderPDFManually") != 
        other.values.containsKey("shouldRenderPDFManually")) 
            return false;
        if (getShouldRenderPdfManually() != 
        other.getShouldRenderPdfManually()) 
            return false;
        return true; 
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 
        31 * result + (getShouldRenderPdfManually() ? 1 : 0);
        // A fixed constant is added after the flag, so the hash depends only on the flag: 32 for
        // true or 31 for false before the constant step.
        result = 31 * result + 2131361857;
        return result;
    }

    @Override
    public String toString() {
        return 
        "ActionAnnouncementDetailsFragmentToWebViewFragment("
        + "actionId=2131361857)"
        + "{shouldRenderPDFManually=" + getShouldRenderPdfManually()
        + "}";
    }

    @Override
    public Bundle b() {
        Bundle result = new Bundle();
        // When the key is absent the Bundle still gets an explicit false, so the destination
        // always finds the argument.
        if (values.containsKey("shouldRenderPDFManually")) {
            boolean shouldRenderPDFManually = (Boolean) values.get("shouldRenderPDFManually");
            result.putBoolean("shouldRenderPDFManually", shouldRenderPDFManually);
        } else {
            result.putBoolean("shouldRenderPDFManually", false);
        }
        return result;
    }
}
