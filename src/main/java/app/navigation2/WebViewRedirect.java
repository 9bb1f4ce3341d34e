/*
 * Opens the incoming intent's URL in the app's WebView screen, optionally with a toolbar title.
 * Both constructors pass true to GuardedLink, so launch takes the stack path. There the WebView
 * intent is pushed on top of the superclass stack with no feature check, and createIntent returns
 * the same intent.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.WebViewActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Opens the URL of the incoming intent in the WebView of the app.
 */
public final class WebViewRedirect extends GuardedLink {
    /**
     * The optional toolbar title.
     */
    public final String toolbarTitle;

    public WebViewRedirect(BaseActivity baseActivity) {
        super(baseActivity, true);

        toolbarTitle = null;
    }

    public WebViewRedirect(BaseActivity baseActivity, String toolbarTitle) {
        super(baseActivity, true);

        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public Intent createIntent() {
        return createWebViewIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        stack.addNextIntent(createWebViewIntent());

        return stack;
    }

    public final Intent createWebViewIntent() {
        final Uri uri = activity.getIntent().getData();

        // Missing data becomes an empty string, so the WebView intent then carries an empty Uri
        // instead of failing.
        final String url = Uri.decode(uri != null ? uri.toString() : "");

        ServiceLocator.get(IntentNavigator.class);

        // A null or empty title adds no toolbarTitle extra, so the screen receives no title.
        if(TextUtils.isEmpty(toolbarTitle)) {
            final Intent intent = new Intent(activity, WebViewActivity.class);
            intent.setData(Uri.parse(url));
            return intent;
        }

        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra("toolbarTitle", toolbarTitle);
        return intent;
    }
}
