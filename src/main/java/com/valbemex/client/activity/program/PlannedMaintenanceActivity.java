/*
 * When no start URI was given, replaces the start page with a bundled maintenance page. The
 * asset's first two format placeholders are filled with the localized generic title and message.
 * With a URI, the base loading applies. The toolbar is also restyled with a grey close icon, a
 * transparent background and a hidden seam divider.
 */
package com.valbemex.client.activity.program;

import android.content.res.AssetManager;
import android.view.View;

import app.analytics.Logger;
import app.di2.MainApplication;
import app.navigation2.DeepLinkRouter;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class PlannedMaintenanceActivity extends WebViewActivity {

    @Override
    public final void loadStartUrl() {
        if (DeepLinkRouter.isEmptyUri(initialUri)) {
            String pageContent = "";
            try (InputStream stream = MainApplication.instance.getAssets().open("maintenance_page.html", AssetManager.ACCESS_BUFFER)) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token. An empty asset has no token and leaves pageContent empty.
                Scanner scanner = new Scanner(stream, StandardCharsets.UTF_8.name()).useDelimiter("\\A");
                if (scanner.hasNext()) {
                    pageContent = scanner.next();
                }
            } catch (IOException ex) {
                // On a read failure pageContent stays empty, and formatting an empty string yields
                // an empty page rather than an exception.
                Logger.logDebug(ex.getMessage());
            }

            String content = String.format(pageContent, getString(R.string.maintenance_generic_title), getString(R.string.maintenance_generic_message));
            webView.loadData(content, "text/html", StandardCharsets.UTF_8.toString());
        } else {
            super.loadStartUrl();
        }
    }

    @Override
    public final void refreshTitleBar() {
        toolbarHelper.showCloseIcon(getResources().getColor(R.color.grey60));
        toolbarHelper.setBackgroundColor(getResources().getColor(R.color.transparent));

        View divider = findViewById(R.id.toolbar_seam);
        divider.setVisibility(View.GONE);
    }
}
