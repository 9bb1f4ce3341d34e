package common;

/**
 * Stand-in: Crashlytics' BreadcrumbHandler (handleBreadcrumb) under the invented name the breadcrumb
 * sources R8 merged into color.LogoutDialogListener and analytics2.BreadcrumbEventListener take.
 * Crashlytics' breadcrumb log is not rebuilt: nothing in the app implements it.
 */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
