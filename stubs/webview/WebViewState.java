// Adapter: accompanist-webview's WebViewState (a final class) under an invented name: a holder of the real state, made from an adapted WebContent.
package webview;

public final class WebViewState implements q0.AdapterRef {
    private final com.google.accompanist.web.WebViewState real;

    public WebViewState(WebContent content) {
        real = new com.google.accompanist.web.WebViewState((com.google.accompanist.web.WebContent) content.real());
    }

    @Override
    public Object real() {
        return real;
    }
}
