package glideapp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.glide.AppRequestManager;
import app.glide.GlideApp;

import com.bumptech.glide.Glide;

/**
 * Request managers for a context or for a fragment, whose requests follow the fragment's
 * lifecycle.
 */
public final class GlideRequestFactory {
    private GlideRequestFactory() {
    }

    public static AppRequestManager forContext(Context context) {
        return GlideApp.with(context);
    }

    public static AppRequestManager forFragment(Fragment fragment) {
        return (AppRequestManager) Glide.with(fragment);
    }
}
