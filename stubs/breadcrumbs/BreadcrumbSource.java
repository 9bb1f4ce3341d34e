package breadcrumbs;

import common.BreadcrumbHandler;

/**
 * Stand-in: Crashlytics' BreadcrumbSource (registerBreadcrumbHandler as register) under the
 * invented name the classes R8 merged into color.LogoutDialogListener implement and read.
 */
public interface BreadcrumbSource {
    void register(BreadcrumbHandler handler);
}
