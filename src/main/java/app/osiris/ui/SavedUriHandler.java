package app.osiris.ui;

import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import com.valbemex.client.osiris.OsirisContainerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the container's savedUri: a saved deep link is opened in the container's graph when
 * the graph has a destination for it, as RedirectUriHandler does for login redirects.
 */
public final class SavedUriHandler implements Function1<Uri, Unit> {
    public final OsirisContainerActivity activity;

    public SavedUriHandler(OsirisContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Uri uri) {
        NavController navController = activity.navController;
        if (uri != null && navController != null && navController.getGraph().hasDeepLink(uri)) {
            navController.navigate(new NavDeepLinkRequest(uri, null, null), null, null);
        }
        return Unit.INSTANCE;
    }
}
