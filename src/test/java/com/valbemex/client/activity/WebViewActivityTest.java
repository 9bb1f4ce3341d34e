package com.valbemex.client.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.valbemex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theScreenLoadsTheIntentsPageTellingTheAppsPlatform() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .setData(Uri.parse("https://acme.program.test/terms"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        assertEquals("https://acme.program.test/terms", webView.getLastLoadedUrl());
        assertEquals("Android", webView.getLastAdditionalHttpHeaders().get("Pfa-Mobile-App-Os"));
    }
}
