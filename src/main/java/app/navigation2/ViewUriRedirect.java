package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes a URI using the view intent. The view intent is built from the URI specified at
 * construction; the data of the incoming intent is cleared.
 */
public final class ViewUriRedirect extends OsirisLink {
    public final Uri uri;

    public ViewUriRedirect(Uri uri, BaseActivity baseActivity) {
        super(baseActivity, true);

        baseActivity.getIntent().setData(null);

        this.uri = uri;
    }

    @Override
    public Intent createIntent() {
        ServiceLocator.get(IntentNavigator.class);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        return intent;
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        ServiceLocator.get(IntentNavigator.class);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        stack.addNextIntent(intent);

        return stack;
    }
}
