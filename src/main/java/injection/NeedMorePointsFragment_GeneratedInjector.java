package injection;

/**
 * The fragment component as NeedMorePointsFragment's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface NeedMorePointsFragment_GeneratedInjector {
    void injectNeedMorePointsFragment();
}
