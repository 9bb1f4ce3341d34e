// Adapter: accompanist-webview's AccompanistWebChromeClient under an invented name, the chrome client the guide renderer's web content extends; stability is the Compose compiler's stability flag of the class.
package webview;

import com.google.accompanist.web.AccompanistWebChromeClient;

public class ComposeChromeClient extends AccompanistWebChromeClient {
    public static final int stability = 8;
}
