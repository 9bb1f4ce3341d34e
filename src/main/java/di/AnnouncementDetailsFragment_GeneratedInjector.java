package di;

/**
 * The fragment component as AnnouncementDetailsFragment's Hilt base sees it. The fragment takes no
 * injected fields, so the injection sets nothing.
 */
public interface AnnouncementDetailsFragment_GeneratedInjector {
    void injectAnnouncementDetailsFragment();
}
