package injection;

/**
 * The fragment component as PrivacyTermsOfUseWebView's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface PrivacyTermsOfUseWebView_GeneratedInjector {
    void injectPrivacyTermsOfUseWebView();
}
