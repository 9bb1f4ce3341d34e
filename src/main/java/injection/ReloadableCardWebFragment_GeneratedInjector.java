package injection;

/**
 * The fragment component as ReloadableCardWebFragment's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface ReloadableCardWebFragment_GeneratedInjector {
    void injectReloadableCardWebFragment();
}
