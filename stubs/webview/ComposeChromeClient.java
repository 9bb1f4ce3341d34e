// Stand-in: accompanist-webview's AccompanistWebChromeClient (not on the class path), the chrome client the guide renderer's web content extends: a WebChromeClient; stability is the Compose compiler's stability flag of the class.
package webview;

import android.webkit.WebChromeClient;

public class ComposeChromeClient extends WebChromeClient {
    public static final int stability = 8;
}
