package reportcallbacks;

/**
 * The fragment component as EventReportFragment's Hilt base sees it. The fragment takes no
 * injected fields, so the injection sets nothing.
 */
public interface EventReportCallback {
    void onReportOpened();
}
