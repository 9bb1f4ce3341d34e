// Adapter: accompanist-webview's WebContent under an invented name (the real one is sealed): Data(data, baseUrl), the rest at the library's defaults.
package webview;

public abstract class WebContent implements q0.AdapterRef {
    private WebContent() {
    }

    public static final class Data extends WebContent {
        private final com.google.accompanist.web.WebContent.Data real;

        public Data(String data, String baseUrl) {
            // encoding, mimeType and historyUrl at the library's defaults
            real = new com.google.accompanist.web.WebContent.Data(data, baseUrl, "utf-8", null, null);
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
