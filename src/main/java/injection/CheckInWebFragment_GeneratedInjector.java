package injection;

/**
 * The fragment component as CheckInWebFragment's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface CheckInWebFragment_GeneratedInjector {
    void injectCheckInWebFragment();
}
