package di;

/**
 * The fragment component as AnnouncementListFragment's Hilt base sees it. The fragment takes no
 * injected fields, so the injection sets nothing.
 */
public interface AnnouncementListFragment_GeneratedInjector {
    void injectAnnouncementListFragment();
}
