package injection;

/**
 * The fragment component as CelebrationsListFragment's Hilt base sees it (the list takes no
 * injected fields).
 */
public interface CelebrationsListFragment_GeneratedInjector {
    void injectCelebrationsListFragment();
}
