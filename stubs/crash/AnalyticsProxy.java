package crash;

import analytics2.PrepareCallback;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;
import common.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Crashlytics' AnalyticsDeferredProxy as the listeners R8 merged into the color package
 * read it: its breadcrumb source (disabled until analytics arrives), the handlers registered while
 * it is disabled, and the event logger extras are handed to (both replaced once Analytics is
 * available). Crashlytics is not rebuilt: nothing creates one.
 */
public final class AnalyticsProxy {
    public volatile BreadcrumbSource breadcrumbSource = new DisabledBreadcrumbSource();
    public final List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public volatile PrepareCallback eventLogger;

    public AnalyticsProxy(PrepareCallback eventLogger) {
        this.eventLogger = eventLogger;
    }
}
