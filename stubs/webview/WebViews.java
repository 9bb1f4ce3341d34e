// Adapter: accompanist-webview's WebViewKt under an invented name: webView is WebView(state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory), adapters unwrapped.
package webview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.web.AccompanistWebChromeClient;
import com.google.accompanist.web.AccompanistWebViewClient;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewNavigator;

import kotlin.jvm.functions.Function1;

import static q0.AdapterRef.unwrap;

public final class WebViews {
    private WebViews() {
    }

    @SuppressWarnings("unchecked")
    public static void webView(Object state, Modifier modifier, boolean captureBackPresses, Object navigator,
            Function1 onCreated, Function1 onDispose, Object client, Object chromeClient, Function1 factory,
            Composer composer, int changed, int defaults) {
        WebViewKt.WebView((com.google.accompanist.web.WebViewState) unwrap(state), (Modifier) unwrap(modifier),
                captureBackPresses, (WebViewNavigator) navigator, onCreated, onDispose,
                (AccompanistWebViewClient) client, (AccompanistWebChromeClient) chromeClient, factory, composer, changed,
                defaults);
    }
}
