/*
 * Kotlin one-argument lambda that expands a redirect string into a full URL and parses it as a
 * Uri. It then navigates the activity's NavController to that Uri, but only when the navigation
 * graph has a matching deep link. A null string does nothing.
 */
package app.osiris.ui;

import android.net.Uri;

import com.valbemex.client.osiris.OsirisContainerActivity;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;

import app.api.NetworkHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handler for redirection Uris, parses data and navigate if there is a valid destination.
 */
public final class RedirectUriHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final OsirisContainerActivity activity;


    public RedirectUriHandler(OsirisContainerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String p0) {
        String redirectUrl = (String) p0;
        if (redirectUrl != null) {
            Uri deepLinkUri = Uri.parse(NetworkHelper.buildUrl(redirectUrl));

            NavController navController = activity.navController;
            // navController is a late-initialized property, so a redirect that arrives before it
            // is set throws.
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                // Never reached; it only marks the end of the branch for the compiler.
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(deepLinkUri, "redirectUri");

            // Matching first prevents navigate from throwing on a Uri with no destination, so an
            // unmatched redirect is silently ignored.
            if (navController.getGraph().matchDeepLink(new NavDeepLinkRequest(deepLinkUri, null, null)) != null) {
                navController.navigate(new NavDeepLinkRequest(deepLinkUri, null, null), null, null);
            }
        }


        return Unit.INSTANCE;

    }
}
