package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide's generated entry point: every request manager it hands out is an AppRequestManager,
 * made by GeneratedRequestManagerFactory.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static AppRequestManager with(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
