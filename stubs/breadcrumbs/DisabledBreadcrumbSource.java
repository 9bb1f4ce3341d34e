package breadcrumbs;

import common.BreadcrumbHandler;

/** Stand-in: Crashlytics' DisabledBreadcrumbSource, which keeps no handler. */
public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void register(BreadcrumbHandler handler) {
    }
}
